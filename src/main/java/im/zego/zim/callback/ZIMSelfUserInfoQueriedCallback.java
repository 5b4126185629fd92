/*
 * Returns the logged-in user's own info, with the error.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMUserInfo;

public interface ZIMSelfUserInfoQueriedCallback {
    void onSelfUserInfoQueried(ZIMUserInfo userInfo, ZIMError errorInfo);
}
