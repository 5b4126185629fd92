/*
 * Holds an int count for a muted group member list query.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupMemberMutedListQueryConfig as the core takes and gives it. */
public class ZIMGenGroupMemberMutedListQueryConfig {
    public int count;
}
