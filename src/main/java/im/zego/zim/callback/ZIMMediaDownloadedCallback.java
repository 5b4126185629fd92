/*
 * Returns the media message after a file download, together with the error.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMediaMessage;

public interface ZIMMediaDownloadedCallback {
    void onMediaDownloaded(ZIMMediaMessage message, ZIMError errorInfo);
}
