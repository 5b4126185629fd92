/*
 * Holds the wording sent with a group join application.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupJoinApplicationSendConfig as the core takes and gives it. */
public class ZIMGenGroupJoinApplicationSendConfig {
    public String wording;
}
