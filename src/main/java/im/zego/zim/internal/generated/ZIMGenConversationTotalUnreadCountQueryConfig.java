package im.zego.zim.internal.generated;

/** Mirror of ZIMConversationTotalUnreadMessageCountQueryConfig as the core takes and gives it. */
public class ZIMGenConversationTotalUnreadCountQueryConfig {
}
