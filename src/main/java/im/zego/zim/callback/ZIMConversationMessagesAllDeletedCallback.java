/*
 * Callback interface with one method that reports deletion of all conversation messages with only
 * a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMConversationMessagesAllDeletedCallback {
    void onConversationMessagesAllDeleted(ZIMError errorInfo);
}
