/*
 * Callback interface with one method that delivers ZIMFriendRelationInfo entries, one list for the
 * whole check, plus a ZIMError; no separate failure list is passed.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendRelationInfo;

import java.util.ArrayList;

public interface ZIMFriendsRelationCheckedCallback {
    void onFriendsRelationChecked(ArrayList<ZIMFriendRelationInfo> relationInfos, ZIMError errorInfo);
}
