/*
 * Carries group search results to the caller as converted group infos, plus the error.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupInfo;

import java.util.ArrayList;

public interface ZIMGroupsSearchedCallback {
    void onGroupsSearched(ArrayList<ZIMGroupInfo> groupList, ZIMError errorInfo);
}
