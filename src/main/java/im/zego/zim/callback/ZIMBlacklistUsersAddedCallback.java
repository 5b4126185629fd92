/*
 * Callback interface with one method that reports a blacklist add as an errorUserList of strings
 * and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMBlacklistUsersAddedCallback {
    void onBlacklistUsersAdded(ArrayList<String> errorUserList, ZIMError errorInfo);
}
