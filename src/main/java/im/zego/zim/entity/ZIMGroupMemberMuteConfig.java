/*
 * Options for muting group members, holding an int duration.
 */
package im.zego.zim.entity;

public class ZIMGroupMemberMuteConfig {
    public int duration;
}
