/*
 * Callback interface with one method that reports deletion of all conversations with only a
 * ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMConversationsAllDeletedCallback {
    void onConversationsAllDeleted(ZIMError errorInfo);
}
