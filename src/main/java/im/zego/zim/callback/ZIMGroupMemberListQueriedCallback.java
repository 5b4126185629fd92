/*
 * Callback interface with one method that delivers one page of ZIMGroupMemberInfo for a groupID
 * with an int nextFlag and a ZIMError, matching the int paging of the blacklist query.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupMemberInfo;

import java.util.ArrayList;

public interface ZIMGroupMemberListQueriedCallback {
    void onGroupMemberListQueried(String groupID, ArrayList<ZIMGroupMemberInfo> userList, int nextFlag, ZIMError errorInfo);
}
