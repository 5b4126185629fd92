/*
 * Callback interface with one method that reports sent group invites by groupID and an
 * errorUserList of strings, with a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMGroupInviteApplicationsSentCallback {
    void onGroupInviteApplicationsSent(String groupID, ArrayList<String> errorUserList, ZIMError errorInfo);
}
