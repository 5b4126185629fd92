package im.zego.zim.internal.generated;

/** Mirror of ZIMCallCancelConfig as the core takes and gives it. */
public class ZIMGenCallCancelConfig {
}
