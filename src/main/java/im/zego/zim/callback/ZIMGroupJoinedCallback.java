/*
 * Callback interface with one method that delivers the joined group's ZIMGroupInfo with a
 * ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupInfo;

public interface ZIMGroupJoinedCallback {
    void onGroupJoined(ZIMGroupInfo groupInfo, ZIMError errorInfo);
}
