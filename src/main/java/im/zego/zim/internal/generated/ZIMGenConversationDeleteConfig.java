package im.zego.zim.internal.generated;

/** Mirror of ZIMConversationDeleteConfig as the core takes and gives it. */
public class ZIMGenConversationDeleteConfig {
}
