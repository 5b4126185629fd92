/*
 * Returns the info of the room that was joined, with the error.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMRoomInfo;

public interface ZIMRoomJoinedCallback {
    void onRoomJoined(ZIMRoomInfo roomInfo, ZIMError errorInfo);
}
