/*
 * Callback interface with one method that reports a rejected application through a ZIMUserInfo,
 * not a ZIMFriendInfo, with a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMUserInfo;

public interface ZIMFriendApplicationRejectedCallback {
    void onFriendApplicationRejected(ZIMUserInfo userInfo, ZIMError errorInfo);
}
