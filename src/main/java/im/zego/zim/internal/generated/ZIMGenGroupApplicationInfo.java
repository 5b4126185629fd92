/*
 * Describes a group application: the applicant, the target groupID, the wording, and int type and
 * state codes.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupApplicationInfo as the core takes and gives it. */
public class ZIMGenGroupApplicationInfo {
    public ZIMGenUserInfo applyUser;
    public String groupID;
    public String wording;
    public int type;
    public int state;
}
