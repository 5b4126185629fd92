/*
 * Returns the media message after sending it, together with the error.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMediaMessage;

public interface ZIMMediaMessageSentCallback {
    void onMessageSent(ZIMMediaMessage message, ZIMError errorInfo);
}
