/*
 * Carries the queried user infos and the user IDs that failed, with the error.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMUserInfo;

import java.util.ArrayList;

public interface ZIMUsersInfoQueriedCallback {
    void onUsersInfoQueried(ArrayList<ZIMUserInfo> userList, ArrayList<String> errorUserList, ZIMError errorInfo);
}
