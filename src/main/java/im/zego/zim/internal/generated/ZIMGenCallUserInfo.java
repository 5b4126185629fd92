/*
 * Pairs a userID with an int state, the element type of ZIMGenCallInfo.callUserList.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMCallUserInfo as the core takes and gives it. */
public class ZIMGenCallUserInfo {
    public String userID;
    public int state;
}
