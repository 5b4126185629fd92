/*
 * Describes a friend application: the applying user, its wording, and int type and state codes.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMFriendApplicationInfo as the core takes and gives it. */
public class ZIMGenFriendApplicationInfo {
    public ZIMGenUserInfo applyUser;
    public String wording;
    public int type;
    public int state;
}
