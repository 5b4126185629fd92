/*
 * Holds an int count for a friend list query, zero until set.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMFriendListQueryConfig as the core takes and gives it. */
public class ZIMGenFriendListQueryConfig {
    public int count;
}
