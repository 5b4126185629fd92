/*
 * Callback interface with one method that delivers the new ZIMGroupInfo, the member list as
 * ZIMGroupMemberInfo, an errorUserList of strings and a ZIMError, so members can be partly added
 * while the group still comes back.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;

import java.util.ArrayList;

public interface ZIMGroupCreatedCallback {
    void onGroupCreated(ZIMGroupInfo groupInfo, ArrayList<ZIMGroupMemberInfo> userList, ArrayList<String> errorUserList, ZIMError errorInfo);
}
