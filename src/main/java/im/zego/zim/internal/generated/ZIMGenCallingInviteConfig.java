package im.zego.zim.internal.generated;

/** Mirror of ZIMCallingInviteConfig as the core takes and gives it. */
public class ZIMGenCallingInviteConfig {
}
