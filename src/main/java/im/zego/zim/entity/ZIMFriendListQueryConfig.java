/*
 * Friend list options; count sets the page size.
 */
package im.zego.zim.entity;

public class ZIMFriendListQueryConfig {
    public int count;
}
