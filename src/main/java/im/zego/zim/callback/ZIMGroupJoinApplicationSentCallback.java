/*
 * Callback interface with one method that reports a sent join application by groupID and a
 * ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupJoinApplicationSentCallback {
    void onGroupJoinApplicationSent(String groupID, ZIMError errorInfo);
}
