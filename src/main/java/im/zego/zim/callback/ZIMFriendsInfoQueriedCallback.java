/*
 * Callback interface with one method that returns the ZIMFriendInfo results and a separate
 * errorUserList of strings, so partial success can be reported alongside the ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendInfo;

import java.util.ArrayList;

public interface ZIMFriendsInfoQueriedCallback {
    void onFriendsInfoQueried(ArrayList<ZIMFriendInfo> friendInfos, ArrayList<String> errorUserList, ZIMError errorInfo);
}
