/*
 * Callback interface with one method that delivers the ZIMFriendApplicationInfo for a sent
 * application together with a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendApplicationInfo;

public interface ZIMFriendApplicationSentCallback {
    void onFriendApplicationSent(ZIMFriendApplicationInfo applicationInfo, ZIMError errorInfo);
}
