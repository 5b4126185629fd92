/*
 * Reports a whole-group mute or unmute: the group, the applied flag and the error.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupMutedCallback {
    void onGroupMuted(String groupID, boolean isMute, ZIMError errorInfo);
}
