/*
 * Returns the user's offline push rule after an update, with the error.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMUserOfflinePushRule;

public interface ZIMUserOfflinePushRuleUpdatedCallback {
    void onUserOfflinePushRuleUpdated(ZIMUserOfflinePushRule offlinePushRule, ZIMError errorInfo);
}
