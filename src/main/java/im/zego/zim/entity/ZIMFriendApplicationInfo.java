/*
 * One friend application: the applying user, its wording and two int codes for direction and
 * state.
 */
package im.zego.zim.entity;

public class ZIMFriendApplicationInfo {
    public ZIMUserInfo applyUser;
    public String wording;
    /** 0 received, 1 sent. */
    public int type;
    /** 0 waiting, 1 accepted, 2 rejected. */
    public int state;
}
