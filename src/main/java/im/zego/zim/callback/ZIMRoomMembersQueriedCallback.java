/*
 * Carries queried room members and the IDs that could not be resolved.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMUserInfo;

import java.util.ArrayList;

public interface ZIMRoomMembersQueriedCallback {
    void onRoomMembersQueried(String roomID, ArrayList<ZIMUserInfo> memberList, ArrayList<String> errorUserList, ZIMError errorInfo);
}
