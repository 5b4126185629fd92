/*
 * Conversation snapshot delivered by conversation list, query, search and change callbacks; a new
 * one starts as a PEER conversation with NOTIFY status, and its other fields stay empty or zero
 * until set.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

public class ZIMConversation {
    public String conversationID;
    public ZIMConversationType type = ZIMConversationType.PEER;
    public int unreadMessageCount;
    public ZIMMessage lastMessage;
    public ZIMConversationNotificationStatus notificationStatus = ZIMConversationNotificationStatus.NOTIFY;
    public boolean isPinned;
    public String draft;
    public ArrayList<Integer> marks;
}
