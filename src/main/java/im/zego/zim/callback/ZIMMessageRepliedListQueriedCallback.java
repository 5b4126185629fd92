/*
 * Carries a page of replies to a message, with a long cursor for the next page.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;

import java.util.ArrayList;

public interface ZIMMessageRepliedListQueriedCallback {
    void onMessageRepliedListQueried(ArrayList<ZIMMessage> messageList, long nextFlag, ZIMError errorInfo);
}
