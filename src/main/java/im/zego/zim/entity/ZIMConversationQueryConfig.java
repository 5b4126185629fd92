/*
 * Conversation list options; count sets the page size.
 */
package im.zego.zim.entity;

public class ZIMConversationQueryConfig {
    public int count;
}
