package im.zego.zim.internal.generated;

/** Mirror of ZIMCallQuitConfig as the core takes and gives it. */
public class ZIMGenCallQuitConfig {
}
