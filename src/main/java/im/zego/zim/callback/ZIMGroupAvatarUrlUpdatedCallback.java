/*
 * Callback interface with one method that returns the groupID and the new avatar URL string with a
 * ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupAvatarUrlUpdatedCallback {
    void onGroupAvatarUrlUpdated(String groupID, String groupAvatarUrl, ZIMError errorInfo);
}
