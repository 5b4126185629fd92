/*
 * Callback interface with one method that reports a sent call end by its callID and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCallEndSentCallback {
    void onCallEndSent(String callID, ZIMError errorInfo);
}
