/*
 * Holds one conversation, where lastMessage nests a full ZIMGenMessage and marks is a list of
 * boxed Integer values.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/** Mirror of ZIMConversation as the core takes and gives it. */
public class ZIMGenConversation {
    public String conversationID;
    public int type;
    public int unreadMessageCount;
    public ZIMGenMessage lastMessage;
    public int notificationStatus;
    public boolean isPinned;
    public String draft;
    public ArrayList<Integer> marks;
}
