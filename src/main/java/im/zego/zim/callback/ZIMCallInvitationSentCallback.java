/*
 * Callback interface with one method that reports a sent invitation by its callID, an
 * errorInvitees list and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMCallInvitationSentCallback {
    void onCallInvitationSent(String callID, ArrayList<String> errorInvitees, ZIMError errorInfo);
}
