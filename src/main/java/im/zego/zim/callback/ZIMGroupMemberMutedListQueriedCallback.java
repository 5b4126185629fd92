/*
 * Callback interface with one method that delivers muted members as ZIMGroupMemberInfo for a
 * groupID with a ZIMError; it carries no nextFlag.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupMemberInfo;

import java.util.ArrayList;

public interface ZIMGroupMemberMutedListQueriedCallback {
    void onGroupMemberMutedListQueried(String groupID, ArrayList<ZIMGroupMemberInfo> userList, ZIMError errorInfo);
}
