/*
 * Callback interface with one method that reports the groupID and the ZIMGroupBeInviteMode now
 * set, plus a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMGroupBeInviteMode;

public interface ZIMGroupBeInviteModeUpdatedCallback {
    void onGroupBeInviteModeUpdated(String groupID, ZIMGroupBeInviteMode mode, ZIMError errorInfo);
}
