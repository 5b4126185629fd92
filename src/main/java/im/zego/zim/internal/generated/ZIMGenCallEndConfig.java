package im.zego.zim.internal.generated;

/** Mirror of ZIMCallEndConfig as the core takes and gives it. */
public class ZIMGenCallEndConfig {
}
