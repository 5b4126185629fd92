/*
 * Callback interface with one method that reports the groupID and the ZIMGroupJoinMode now set,
 * plus a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMGroupJoinMode;

public interface ZIMGroupJoinModeUpdatedCallback {
    void onGroupJoinModeUpdated(String groupID, ZIMGroupJoinMode mode, ZIMError errorInfo);
}
