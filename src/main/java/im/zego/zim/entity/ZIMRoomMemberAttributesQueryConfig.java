/*
 * Member attribute list options; count sets the page size.
 */
package im.zego.zim.entity;

public class ZIMRoomMemberAttributesQueryConfig {
    public int count;
}
