/*
 * Callback interface with one method that delivers a list of ZIMFriendApplicationInfo records with
 * a ZIMError; unlike the blacklist and call queries, no nextFlag comes back.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendApplicationInfo;

import java.util.ArrayList;

public interface ZIMFriendApplicationListQueriedCallback {
    void onFriendApplicationListQueried(ArrayList<ZIMFriendApplicationInfo> applicationList, ZIMError errorInfo);
}
