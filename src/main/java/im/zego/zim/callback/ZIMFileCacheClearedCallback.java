/*
 * Callback interface with one method that reports a cleared file cache with only a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMFileCacheClearedCallback {
    void onFileCacheCleared(ZIMError errorInfo);
}
