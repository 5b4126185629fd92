/*
 * Names a conversation by its ID plus an int type, the pair used to identify it.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMConversationBaseInfo as the core takes and gives it. */
public class ZIMGenConversationBaseInfo {
    public String conversationID;
    public int conversationType;
}
