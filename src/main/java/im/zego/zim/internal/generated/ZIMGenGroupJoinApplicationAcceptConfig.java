package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupJoinApplicationAcceptConfig as the core takes and gives it. */
public class ZIMGenGroupJoinApplicationAcceptConfig {
}
