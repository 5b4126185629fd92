/*
 * Callback interface with one method that delivers the updated ZIMFriendInfo after an attribute
 * change, plus a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendInfo;

public interface ZIMFriendAttributesUpdatedCallback {
    void onFriendAttributesUpdated(ZIMFriendInfo friendInfo, ZIMError errorInfo);
}
