package im.zego.zim.internal.generated;

/** Mirror of ZIMMessageRevokeConfig as the core takes and gives it. */
public class ZIMGenMessageRevokeConfig {
}
