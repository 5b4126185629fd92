/*
 * Callback interface with one method that delivers the total file size as a long plus a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMFileCacheQueriedCallback {
    void onFileCacheQueried(long totalFileSize, ZIMError errorInfo);
}
