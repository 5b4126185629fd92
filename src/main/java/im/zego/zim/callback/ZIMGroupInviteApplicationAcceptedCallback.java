/*
 * Callback interface with one method that delivers the ZIMGroupInfo and the inviterUserID after an
 * invite is accepted, plus a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupInfo;

public interface ZIMGroupInviteApplicationAcceptedCallback {
    void onGroupInviteApplicationAccepted(ZIMGroupInfo groupInfo, String inviterUserID, ZIMError errorInfo);
}
