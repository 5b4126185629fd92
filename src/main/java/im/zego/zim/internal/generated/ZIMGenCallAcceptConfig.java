package im.zego.zim.internal.generated;

/** Mirror of ZIMCallAcceptConfig as the core takes and gives it. */
public class ZIMGenCallAcceptConfig {
}
