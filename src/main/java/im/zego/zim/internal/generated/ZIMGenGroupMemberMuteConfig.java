/*
 * Holds the int duration used when muting group members.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupMemberMuteConfig as the core takes and gives it. */
public class ZIMGenGroupMemberMuteConfig {
    public int duration;
}
