/*
 * Reports a message import result through the error only.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMMessageImportedCallback {
    void onMessageImported(ZIMError errorInfo);
}
