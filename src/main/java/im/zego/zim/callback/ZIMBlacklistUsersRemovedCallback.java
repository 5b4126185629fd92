/*
 * Callback interface with one method that reports a blacklist removal as an errorUserList of
 * strings and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMBlacklistUsersRemovedCallback {
    void onBlacklistUsersRemoved(ArrayList<String> errorUserList, ZIMError errorInfo);
}
