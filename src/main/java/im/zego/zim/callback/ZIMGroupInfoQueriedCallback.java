/*
 * Callback interface with one method that delivers one queried ZIMGroupInfo together with a
 * ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupInfo;

public interface ZIMGroupInfoQueriedCallback {
    void onGroupInfoQueried(ZIMGroupInfo groupInfo, ZIMError errorInfo);
}
