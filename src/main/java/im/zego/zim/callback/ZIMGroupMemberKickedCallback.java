/*
 * Callback interface with one method that reports a kick as separate kickedUserIDList and
 * errorUserList string lists, with the groupID and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMGroupMemberKickedCallback {
    void onGroupMemberKicked(String groupID, ArrayList<String> kickedUserIDList, ArrayList<String> errorUserList, ZIMError errorInfo);
}
