/*
 * Callback interface with one method that reports a call quit by its callID and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCallQuitSentCallback {
    void onCallQuitSent(String callID, ZIMError errorInfo);
}
