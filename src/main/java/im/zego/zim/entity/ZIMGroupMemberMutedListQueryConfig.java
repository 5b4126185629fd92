/*
 * Muted member list options; count sets the page size.
 */
package im.zego.zim.entity;

public class ZIMGroupMemberMutedListQueryConfig {
    public int count;
}
