/*
 * Returns the info of the room that was entered, with the error.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMRoomInfo;

public interface ZIMRoomEnteredCallback {
    void onRoomEntered(ZIMRoomInfo roomInfo, ZIMError errorInfo);
}
