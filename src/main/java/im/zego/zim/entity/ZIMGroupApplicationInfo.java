/*
 * One group application: the user, the group ID, wording and int codes for kind and state.
 */
package im.zego.zim.entity;

public class ZIMGroupApplicationInfo {
    public ZIMUserInfo applyUser;
    public String groupID;
    public String wording;
    /** 0 join, 1 invite. */
    public int type;
    /** 0 waiting, 1 accepted, 2 rejected. */
    public int state;
}
