/*
 * Callback interface with one method that delivers a ZIMFriendInfo after a friend add, with a
 * ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendInfo;

public interface ZIMFriendAddedCallback {
    void onFriendAdded(ZIMFriendInfo friendInfo, ZIMError errorInfo);
}
