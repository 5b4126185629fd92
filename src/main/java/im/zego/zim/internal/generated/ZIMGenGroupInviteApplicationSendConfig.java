/*
 * Holds the wording sent with a group invite application.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupInviteApplicationSendConfig as the core takes and gives it. */
public class ZIMGenGroupInviteApplicationSendConfig {
    public String wording;
}
