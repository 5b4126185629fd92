/*
 * Reports a message export result through the error only.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMMessageExportedCallback {
    void onMessageExported(ZIMError errorInfo);
}
