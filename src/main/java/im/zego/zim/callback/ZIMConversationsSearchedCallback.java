/*
 * Callback interface with one method that delivers the ZIMConversation objects matched by a
 * search, plus a ZIMError and no paging value.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMConversationsSearchedCallback {
    void onConversationsSearched(ArrayList<ZIMConversation> conversationList, ZIMError errorInfo);
}
