/*
 * Returns the message whose local extended data was updated, with the error.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;

public interface ZIMMessageLocalExtendedDataUpdatedCallback {
    void onMessageLocalExtendedDataUpdated(ZIMMessage message, ZIMError errorInfo);
}
