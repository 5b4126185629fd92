/*
 * Callback interface with one method that delivers a list of ZIMFriendInfo records and a ZIMError,
 * with no paging flag.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendInfo;

import java.util.ArrayList;

public interface ZIMFriendListQueriedCallback {
    void onFriendListQueried(ArrayList<ZIMFriendInfo> friendList, ZIMError errorInfo);
}
