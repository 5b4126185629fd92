/*
 * Callback interface with one method that reports a mute operation with an isMute flag, the
 * affected mutedUserIDs and the errorUserList, plus the groupID and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMGroupMembersMutedCallback {
    void onGroupMembersMuted(String groupID, boolean isMute, ArrayList<String> mutedUserIDs, ArrayList<String> errorUserList, ZIMError errorInfo);
}
