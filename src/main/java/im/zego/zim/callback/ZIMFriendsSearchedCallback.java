/*
 * Callback interface with one method that delivers the ZIMFriendInfo matches from a search along
 * with a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendInfo;

import java.util.ArrayList;

public interface ZIMFriendsSearchedCallback {
    void onFriendsSearched(ArrayList<ZIMFriendInfo> friendInfos, ZIMError errorInfo);
}
