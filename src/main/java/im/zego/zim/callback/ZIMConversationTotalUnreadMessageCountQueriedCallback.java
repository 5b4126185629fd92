/*
 * Callback interface with one method that delivers the total unread message count as an int plus a
 * ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMConversationTotalUnreadMessageCountQueriedCallback {
    void onConversationTotalUnreadMessageCountQueried(int unreadMessageCount, ZIMError errorInfo);
}
