/*
 * Callback interface with one method that hands back ZIMUserInfo blacklist entries, an int
 * nextFlag and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMUserInfo;

import java.util.ArrayList;

public interface ZIMBlacklistQueriedCallback {
    void onBlacklistQueried(ArrayList<ZIMUserInfo> blacklist, int nextFlag, ZIMError errorInfo);
}
