package im.zego.zim.internal.generated;

/** Mirror of ZIMMessageDeleteConfig as the core takes and gives it. */
public class ZIMGenMessageDeleteConfig {
}
