/*
 * Callback interface with one method that hands back a boolean blacklist check result and a
 * ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMBlacklistCheckedCallback {
    void onBlacklistChecked(boolean isUserInBlacklist, ZIMError errorInfo);
}
