/*
 * Holds an int count for a conversation list query, zero until set.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMConversationQueryConfig as the core takes and gives it. */
public class ZIMGenConversationQueryConfig {
    public int count;
}
