/*
 * Options for sending group invite applications, holding wording.
 */
package im.zego.zim.entity;

public class ZIMGroupInviteApplicationSendConfig {
    public String wording;
}
