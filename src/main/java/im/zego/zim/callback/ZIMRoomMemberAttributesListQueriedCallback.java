/*
 * Carries a page of per-member attribute maps for a room, with the error.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMRoomMemberAttributesInfo;

import java.util.ArrayList;

public interface ZIMRoomMemberAttributesListQueriedCallback {
    void onRoomMemberAttributesListQueried(String roomID, ArrayList<ZIMRoomMemberAttributesInfo> infos, ZIMError errorInfo);
}
