/*
 * Callback interface with one method that reports a call join by its callID and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCallJoinSentCallback {
    void onCallJoinSent(String callID, ZIMError errorInfo);
}
