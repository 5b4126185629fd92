/*
 * Holds the page size and an int nextFlag of the same type as onGroupMemberListQueried returns.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupMemberQueryConfig as the core takes and gives it. */
public class ZIMGenGroupMemberQueryConfig {
    public int count;
    public int nextFlag;
}
