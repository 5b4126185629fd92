/*
 * Callback interface with one method that reports a pinned state change, naming the conversation
 * by its string ID and its ZIMConversationType, with a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMConversationType;

public interface ZIMConversationPinnedStateUpdatedCallback {
    void onConversationPinnedStateUpdated(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo);
}
