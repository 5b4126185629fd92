/*
 * Carries messages found within one conversation, identified by its ID and its converted type.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

public interface ZIMMessagesSearchedCallback {
    void onMessagesSearched(String conversationID, ZIMConversationType conversationType, ArrayList<ZIMMessage> messageList, ZIMError errorInfo);
}
