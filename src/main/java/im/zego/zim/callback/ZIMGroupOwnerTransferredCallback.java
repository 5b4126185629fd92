/*
 * Reports a group owner transfer, with the group and the new owner's user ID.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupOwnerTransferredCallback {
    void onGroupOwnerTransferred(String groupID, String toUserID, ZIMError errorInfo);
}
