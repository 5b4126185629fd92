package im.zego.zim.internal.generated;

/** Mirror of ZIMCallJoinConfig as the core takes and gives it. */
public class ZIMGenCallJoinConfig {
}
