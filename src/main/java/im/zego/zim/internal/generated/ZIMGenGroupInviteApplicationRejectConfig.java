package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupInviteApplicationRejectConfig as the core takes and gives it. */
public class ZIMGenGroupInviteApplicationRejectConfig {
}
