/*
 * Friend application list options; count sets the page size.
 */
package im.zego.zim.entity;

public class ZIMFriendApplicationListQueryConfig {
    public int count;
}
