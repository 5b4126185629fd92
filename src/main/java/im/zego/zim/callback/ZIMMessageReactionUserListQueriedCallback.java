/*
 * Carries the users who chose one reaction type on a message, together with that message and the
 * type string.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMUserInfo;

import java.util.ArrayList;

public interface ZIMMessageReactionUserListQueriedCallback {
    void onMessageReactionUserListQueried(ZIMMessage message, String reactionType, ArrayList<ZIMUserInfo> userList, ZIMError errorInfo);
}
