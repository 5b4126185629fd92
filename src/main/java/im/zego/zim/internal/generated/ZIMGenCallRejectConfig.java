package im.zego.zim.internal.generated;

/** Mirror of ZIMCallRejectConfig as the core takes and gives it. */
public class ZIMGenCallRejectConfig {
}
