/*
 * Carries the members listed for a group message receipt to the caller, with the group ID and the
 * error.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupMemberInfo;

import java.util.ArrayList;

public interface ZIMGroupMessageReceiptMemberListQueriedCallback {
    void onGroupMessageReceiptMemberListQueried(String groupID, ArrayList<ZIMGroupMemberInfo> userList, ZIMError errorInfo);
}
