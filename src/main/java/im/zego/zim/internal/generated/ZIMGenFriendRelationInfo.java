/*
 * Pairs a userID with an int relation type code.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMFriendRelationInfo as the core takes and gives it. */
public class ZIMGenFriendRelationInfo {
    public String userID;
    public int type;
}
