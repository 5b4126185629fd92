/*
 * Options for muting a whole group, holding an int duration.
 */
package im.zego.zim.entity;

public class ZIMGroupMuteConfig {
    public int duration;
}
