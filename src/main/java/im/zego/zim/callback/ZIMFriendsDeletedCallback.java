/*
 * Callback interface with one method that reports a friend deletion as an errorUserList of strings
 * and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMFriendsDeletedCallback {
    void onFriendsDeleted(ArrayList<String> errorUserList, ZIMError errorInfo);
}
