package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupInviteApplicationAcceptConfig as the core takes and gives it. */
public class ZIMGenGroupInviteApplicationAcceptConfig {
}
