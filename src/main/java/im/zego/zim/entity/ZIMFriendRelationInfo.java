/*
 * One user's relation entry, as returned in the friend relation check reply's list.
 */
package im.zego.zim.entity;

public class ZIMFriendRelationInfo {
    public String userID;
    /** 0 none, 1 only this user has the other as friend, 2 only the other way, 3 both. */
    public int type;
}
