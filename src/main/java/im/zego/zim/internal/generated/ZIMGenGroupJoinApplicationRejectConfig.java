package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupJoinApplicationRejectConfig as the core takes and gives it. */
public class ZIMGenGroupJoinApplicationRejectConfig {
}
