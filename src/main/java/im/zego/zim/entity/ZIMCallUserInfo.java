/*
 * One participant entry in ZIMCallInfo.callUserList: a user ID and an int state.
 */
package im.zego.zim.entity;

public class ZIMCallUserInfo {
    public String userID;
    /** 0 invited, 1 accepted, 2 rejected, 3 cancelled, 4 quit. */
    public int state;
}
