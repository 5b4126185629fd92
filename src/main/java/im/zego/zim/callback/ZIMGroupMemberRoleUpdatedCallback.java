/*
 * Callback interface with one method that reports a role change by groupID, forUserID, an int role
 * and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupMemberRoleUpdatedCallback {
    void onGroupMemberRoleUpdated(String groupID, String forUserID, int role, ZIMError errorInfo);
}
