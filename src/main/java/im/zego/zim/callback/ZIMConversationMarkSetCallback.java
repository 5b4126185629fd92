/*
 * Callback interface with one method that reports a mark operation through the
 * ZIMConversationBaseInfo entries that failed, plus a ZIMError covering the whole call.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMConversationBaseInfo;
import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMConversationMarkSetCallback {
    void onConversationMarkSet(ArrayList<ZIMConversationBaseInfo> failedConversationInfos, ZIMError errorInfo);
}
