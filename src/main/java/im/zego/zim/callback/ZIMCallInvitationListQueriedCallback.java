/*
 * Callback interface with one method that returns ZIMCallInfo records, a long nextFlag and a
 * ZIMError; this nextFlag is a long, while the blacklist query uses an int.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCallInfo;
import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMCallInvitationListQueriedCallback {
    void onCallInvitationListQueried(ArrayList<ZIMCallInfo> callList, long nextFlag, ZIMError errorInfo);
}
