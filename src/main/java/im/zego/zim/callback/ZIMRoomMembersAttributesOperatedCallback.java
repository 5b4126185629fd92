/*
 * Reports member attribute changes in a room: the resulting infos and the user IDs that failed.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMRoomMemberAttributesInfo;

import java.util.ArrayList;

public interface ZIMRoomMembersAttributesOperatedCallback {
    void onRoomMembersAttributesOperated(String roomID, ArrayList<ZIMRoomMemberAttributesInfo> infos, ArrayList<String> errorUserList, ZIMError errorInfo);
}
