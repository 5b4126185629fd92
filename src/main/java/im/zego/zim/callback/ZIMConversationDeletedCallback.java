/*
 * Callback interface with one method that reports a deleted conversation, which a string ID and a
 * ZIMConversationType identify together, along with a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMConversationType;

public interface ZIMConversationDeletedCallback {
    void onConversationDeleted(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo);
}
