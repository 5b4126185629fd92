/*
 * Holds an int count for a friend application list query.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMFriendApplicationListQueryConfig as the core takes and gives it. */
public class ZIMGenFriendApplicationListQueryConfig {
    public int count;
}
