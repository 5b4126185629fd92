/*
 * Returns the info of a newly created room, with the error.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMRoomInfo;

public interface ZIMRoomCreatedCallback {
    void onRoomCreated(ZIMRoomInfo roomInfo, ZIMError errorInfo);
}
