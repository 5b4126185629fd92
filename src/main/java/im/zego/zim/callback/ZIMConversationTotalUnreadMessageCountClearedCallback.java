/*
 * Callback interface with one method that reports the total unread count cleared with only a
 * ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMConversationTotalUnreadMessageCountClearedCallback {
    void onConversationTotalUnreadMessageCountCleared(ZIMError errorInfo);
}
