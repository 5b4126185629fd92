/*
 * Callback interface with one method that delivers ZIMGroupApplicationInfo records with a
 * ZIMError; no group ID or paging flag is passed back with them.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupApplicationInfo;

import java.util.ArrayList;

public interface ZIMGroupApplicationListQueriedCallback {
    void onGroupApplicationListQueried(ArrayList<ZIMGroupApplicationInfo> applicationList, ZIMError errorInfo);
}
