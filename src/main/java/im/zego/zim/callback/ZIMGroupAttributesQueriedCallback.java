/*
 * Callback interface with one method that delivers the group's attributes as a HashMap of string
 * keys and values, plus a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.HashMap;

public interface ZIMGroupAttributesQueriedCallback {
    void onGroupAttributesQueried(String groupID, HashMap<String, String> groupAttributes, ZIMError errorInfo);
}
