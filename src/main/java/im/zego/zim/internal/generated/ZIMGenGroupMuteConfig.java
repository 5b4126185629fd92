/*
 * Holds the int duration used when muting a whole group.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupMuteConfig as the core takes and gives it. */
public class ZIMGenGroupMuteConfig {
    public int duration;
}
