/*
 * Callback interface with one method that reports a rejected invite by groupID, inviterUserID and
 * a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupInviteApplicationRejectedCallback {
    void onGroupInviteApplicationRejected(String groupID, String inviterUserID, ZIMError errorInfo);
}
