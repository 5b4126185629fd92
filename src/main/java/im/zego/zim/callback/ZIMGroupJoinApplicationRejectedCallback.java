/*
 * Callback interface with one method that reports a rejected join by groupID, userID and a
 * ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupJoinApplicationRejectedCallback {
    void onGroupJoinApplicationRejected(String groupID, String userID, ZIMError errorInfo);
}
