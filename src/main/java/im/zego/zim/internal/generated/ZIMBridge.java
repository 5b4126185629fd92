/*
 * Routes every asynchronous answer and event from the native core into the public callback and
 * event-handler API. Each reply method names one of the ZIMImpl instance's seq-keyed callback maps
 * and supplies a lambda that converts the raw ZIMGen values with ZIMCovert helpers, and both go
 * through reply. The three event methods go through event instead, which needs no seq. A callback
 * fires only if it was stored in that exact map under the same seq before the core answers. Send,
 * insert, download and extended-data replies also consume the message object kept under that seq
 * in messageObjMap.
 */
package im.zego.zim.internal.generated;

import im.zego.zim.callback.*;
import im.zego.zim.entity.*;
import im.zego.zim.enums.*;
import im.zego.zim.internal.ZIMImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;

import static im.zego.zim.internal.generated.ZIMCovert.*;

/**
 * Brings the core's answers back: finds the instance by handle, takes the caller's callback out of
 * its map by seq, and calls it on the main thread with the results as entities.
 */
public class ZIMBridge implements ZIMGenCallbacks {
    /**
     * Holds no fields; all routing state lives in the ZIMImpl instances found by handle.
     */
    public ZIMBridge() {
    }

    /**
     * Shared path for every reply: map picks which of the instance's HashMaps holds this
     * operation's callbacks, and call turns the core's raw arguments into the callback invocation,
     * with T tying the two together so the lambda receives the matching interface without a cast,
     * except where the map itself is the shared commonCallbacks.
     */
    private static <T> void reply(long handle, int seq, Function<ZIMImpl, HashMap<Integer, T>> map, BiConsumer<T, ZIMImpl> call) {
        // The handle passed with the reply selects the instance that owns the callback maps.
        ZIMImpl zim = ZIMImpl.getInstance(handle);
        // No live instance for this handle: the reply is dropped, no map is touched and no
        // callback runs.
        if (zim == null) return;
        // The callback is removed before posting, on the thread that delivered the reply; a second
        // reply with the same seq, or a seq never registered, gets null and invokes nothing.
        T callback = map.apply(zim).remove(seq);
        // Conversion and invocation both happen inside the posted lambda, so list, getMessage and
        // getError run on uiHandler's thread, not on the delivering thread.
        ZIMImpl.uiHandler.post(() -> {
            // Skipping a null callback also skips all conversion work, because every conversion
            // sits inside call.
            if (callback != null) call.accept(callback, zim);
            // Runs whether or not a callback was found, so once the instance is known a message
            // object stored under this seq is dropped even with no callback; the lambdas that use
            // that object remove it first, and this second remove then finds nothing.
            zim.messageObjMap.remove(seq);
        });
    }

    /**
     * Path for unsolicited events: there is no seq or callback map, only the instance's single
     * eventHandler, which receives the ZIMImpl along with the converted data.
     */
    private static void event(long handle, BiConsumer<ZIMEventHandler, ZIMImpl> call) {
        ZIMImpl zim = ZIMImpl.getInstance(handle);
        // Events for an unknown handle are dropped, like replies.
        if (zim == null) return;
        // eventHandler is read when the posted lambda runs, not when the event arrives, so a
        // handler set or cleared in between decides delivery; with a null handler the event is
        // lost.
        ZIMImpl.uiHandler.post(() -> {
            if (zim.eventHandler != null) call.accept(zim.eventHandler, zim);
        });
    }

    /**
     * Blacklist check reply: the boolean passes through unchanged, and only errorInfo is converted
     * with getError, for the callback taken from blacklistCheckedCallback.
     */
    @Override
    public void onBlacklistChecked(long handle, int seq, boolean isUserInBlacklist, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.blacklistCheckedCallback, (callback, zim) -> callback.onBlacklistChecked(isUserInBlacklist, getError(errorInfo)));
    }

    /**
     * Blacklist page: users are converted one by one with getUserInfo, and the int nextFlag is
     * handed on exactly as the core sent it.
     */
    @Override
    public void onBlacklistQueried(long handle, int seq, ArrayList<ZIMGenUserInfo> blacklist, int nextFlag, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.blacklistQueriedCallback, (callback, zim) -> callback.onBlacklistQueried(list(blacklist, ZIMCovert::getUserInfo), nextFlag, getError(errorInfo)));
    }

    /**
     * Add-to-blacklist reply: errorUserList reaches the callback as the very list object passed
     * here, not a converted or copied one.
     */
    @Override
    public void onBlacklistUsersAdded(long handle, int seq, ArrayList<String> errorUserList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.blacklistUsersAddedCallback, (callback, zim) -> callback.onBlacklistUsersAdded(errorUserList, getError(errorInfo)));
    }

    /**
     * Removal counterpart of the add reply, drawing its callback from
     * blacklistUsersRemovedCallback with the same pass-through list.
     */
    @Override
    public void onBlacklistUsersRemoved(long handle, int seq, ArrayList<String> errorUserList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.blacklistUsersRemovedCallback, (callback, zim) -> callback.onBlacklistUsersRemoved(errorUserList, getError(errorInfo)));
    }

    /**
     * Call acceptance reply: only the callID string and the converted error are delivered.
     */
    @Override
    public void onCallAcceptanceSent(long handle, int seq, String callID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.callAcceptanceSentCallback, (callback, zim) -> callback.onCallAcceptanceSent(callID, getError(errorInfo)));
    }

    /**
     * Call cancel reply: errorInvitees passes through as the core's list, beside callID and the
     * converted error.
     */
    @Override
    public void onCallCancelSent(long handle, int seq, String callID, ArrayList<String> errorInvitees, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.callCancelSentCallback, (callback, zim) -> callback.onCallCancelSent(callID, errorInvitees, getError(errorInfo)));
    }

    /**
     * Call end reply from callEndSentCallback; same shape as the acceptance reply.
     */
    @Override
    public void onCallEndSent(long handle, int seq, String callID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.callEndSentCallback, (callback, zim) -> callback.onCallEndSent(callID, getError(errorInfo)));
    }

    /**
     * Call invitation page from callListQueriedCallback: each raw call goes through getCallInfo,
     * and nextFlag here is a long, unlike the int cursors of the blacklist and group member pages.
     */
    @Override
    public void onCallInvitationListQueried(long handle, int seq, ArrayList<ZIMGenCallInfo> callList, long nextFlag, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.callListQueriedCallback, (callback, zim) -> callback.onCallInvitationListQueried(list(callList, ZIMCovert::getCallInfo), nextFlag, getError(errorInfo)));
    }

    /**
     * Invitation sent reply; errorInvitees is delivered unchanged alongside callID.
     */
    @Override
    public void onCallInvitationSent(long handle, int seq, String callID, ArrayList<String> errorInvitees, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.callInvitationSentCallback, (callback, zim) -> callback.onCallInvitationSent(callID, errorInvitees, getError(errorInfo)));
    }

    /**
     * Join reply from callJoinSentCallback: callID plus the converted error.
     */
    @Override
    public void onCallJoinSent(long handle, int seq, String callID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.callJoinSentCallback, (callback, zim) -> callback.onCallJoinSent(callID, getError(errorInfo)));
    }

    /**
     * Quit reply; same shape as the join reply.
     */
    @Override
    public void onCallQuitSent(long handle, int seq, String callID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.callQuitSentCallback, (callback, zim) -> callback.onCallQuitSent(callID, getError(errorInfo)));
    }

    /**
     * Rejection reply: callID plus the converted error.
     */
    @Override
    public void onCallRejectionSent(long handle, int seq, String callID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.callRejectionSentCallback, (callback, zim) -> callback.onCallRejectionSent(callID, getError(errorInfo)));
    }

    /**
     * Uses callingInvitationSentCallback rather than the map of onCallInvitationSent, so a
     * callback registered in one map is never found by the other reply.
     */
    @Override
    public void onCallingInvitationSent(long handle, int seq, String callID, ArrayList<String> errorInvitees, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.callingInvitationSentCallback, (callback, zim) -> callback.onCallingInvitationSent(callID, errorInvitees, getError(errorInfo)));
    }

    /**
     * Combine detail reply: getMessage gets null instead of a stored object, and its result is
     * cast to ZIMCombineMessage, so if getMessage yields any other type the cast throws inside the
     * posted lambda.
     */
    @Override
    public void onCombineMessageDetailQueried(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.combineMessageDetailQueriedCallbackHashMap, (callback, zim) -> callback.onCombineMessageDetailQueried((ZIMCombineMessage) getMessage(null, message), getError(errorInfo)));
    }

    /**
     * Conversation delete reply: the int type goes through ZIMConversationType.of, so 2 becomes
     * GROUP while a value such as 3 reaches the callback as null.
     */
    @Override
    public void onConversationDeleted(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationDeletedCallbacks, (callback, zim) -> callback.onConversationDeleted(conversationID, ZIMConversationType.of(conversationType), getError(errorInfo)));
    }

    /**
     * Draft set reply from conversationDraftSetCallback; the conversation type is converted as in
     * the delete reply.
     */
    @Override
    public void onConversationDraftSet(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationDraftSetCallback, (callback, zim) -> callback.onConversationDraftSet(conversationID, ZIMConversationType.of(conversationType), getError(errorInfo)));
    }

    /**
     * Conversation list: each raw conversation is converted with getConversation inside the posted
     * lambda; there is no cursor argument.
     */
    @Override
    public void onConversationListQueried(long handle, int seq, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationListQueriedCallbacks, (callback, zim) -> callback.onConversationListQueried(list(conversationList, ZIMCovert::getConversation), getError(errorInfo)));
    }

    /**
     * Mark set reply: only failedConversationInfos is reported, each converted with
     * getConversationBaseInfo.
     */
    @Override
    public void onConversationMarkSet(long handle, int seq, ArrayList<ZIMGenConversationBaseInfo> failedConversationInfos, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationMarkSetCallback, (callback, zim) -> callback.onConversationMarkSet(list(failedConversationInfos, ZIMCovert::getConversationBaseInfo), getError(errorInfo)));
    }

    /**
     * Conversation-wide read receipt reply from conversationReceiptReadCallback; ID plus the type
     * converted with of.
     */
    @Override
    public void onConversationMessageReceiptReadSent(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationReceiptReadCallback, (callback, zim) -> callback.onConversationMessageReceiptReadSent(conversationID, ZIMConversationType.of(conversationType), getError(errorInfo)));
    }

    /**
     * All-messages-deleted reply carries no identifiers, only the converted error.
     */
    @Override
    public void onConversationMessagesAllDeleted(long handle, int seq, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationMessagesAllDeletedCallbacks, (callback, zim) -> callback.onConversationMessagesAllDeleted(getError(errorInfo)));
    }

    /**
     * Notification status reply: the callback gets the conversation ID and type but not the
     * resulting status.
     */
    @Override
    public void onConversationNotificationStatusSet(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationNotificationStatusSetCallbacks, (callback, zim) -> callback.onConversationNotificationStatusSet(conversationID, ZIMConversationType.of(conversationType), getError(errorInfo)));
    }

    /**
     * Pinned list reply; conversions as for the full conversation list.
     */
    @Override
    public void onConversationPinnedListQueried(long handle, int seq, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationPinnedListQueriedCallbacks, (callback, zim) -> callback.onConversationPinnedListQueried(list(conversationList, ZIMCovert::getConversation), getError(errorInfo)));
    }

    /**
     * Pin state reply: the new pinned state itself is not passed, only ID, type and error.
     */
    @Override
    public void onConversationPinnedStateUpdated(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationPinnedStateUpdatedCallbacks, (callback, zim) -> callback.onConversationPinnedStateUpdated(conversationID, ZIMConversationType.of(conversationType), getError(errorInfo)));
    }

    /**
     * Single conversation query: one getConversation call instead of a list conversion.
     */
    @Override
    public void onConversationQueried(long handle, int seq, ZIMGenConversation conversation, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationQueriedCallbacks, (callback, zim) -> callback.onConversationQueried(getConversation(conversation), getError(errorInfo)));
    }

    /**
     * Total unread cleared reply from conversationsAllUnreadMessageCountClearedCallbacks; error
     * only.
     */
    @Override
    public void onConversationTotalUnreadMessageCountCleared(long handle, int seq, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationsAllUnreadMessageCountClearedCallbacks, (callback, zim) -> callback.onConversationTotalUnreadMessageCountCleared(getError(errorInfo)));
    }

    /**
     * Total unread count handed on as the raw int from the core.
     */
    @Override
    public void onConversationTotalUnreadMessageCountQueried(long handle, int seq, int unreadMessageCount, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationTotalUnreadMessageCountQueriedCallback, (callback, zim) -> callback.onConversationTotalUnreadMessageCountQueried(unreadMessageCount, getError(errorInfo)));
    }

    /**
     * Per-conversation unread cleared: ID plus the converted type.
     */
    @Override
    public void onConversationUnreadMessageCountCleared(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationUnreadMessageCountClearedCallbacks, (callback, zim) -> callback.onConversationUnreadMessageCountCleared(conversationID, ZIMConversationType.of(conversationType), getError(errorInfo)));
    }

    /**
     * All conversations deleted; error only.
     */
    @Override
    public void onConversationsAllDeleted(long handle, int seq, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationsAllDeletedCallbacks, (callback, zim) -> callback.onConversationsAllDeleted(getError(errorInfo)));
    }

    /**
     * Conversation search reply, taken from conversationMessageGlobalSearchCallbacks; results
     * converted with getConversation.
     */
    @Override
    public void onConversationsSearched(long handle, int seq, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.conversationMessageGlobalSearchCallbacks, (callback, zim) -> callback.onConversationsSearched(list(conversationList, ZIMCovert::getConversation), getError(errorInfo)));
    }

    /**
     * File cache clear reply; error only.
     */
    @Override
    public void onFileCacheCleared(long handle, int seq, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.fileCacheClearedCallback, (callback, zim) -> callback.onFileCacheCleared(getError(errorInfo)));
    }

    /**
     * File cache size handed on as the raw long totalFileSize.
     */
    @Override
    public void onFileCacheQueried(long handle, int seq, long totalFileSize, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.fileCacheQueriedCallback, (callback, zim) -> callback.onFileCacheQueried(totalFileSize, getError(errorInfo)));
    }

    /**
     * Friend added: the single friend info is converted with getFriendInfo.
     */
    @Override
    public void onFriendAdded(long handle, int seq, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.friendAddedCallback, (callback, zim) -> callback.onFriendAdded(getFriendInfo(friendInfo), getError(errorInfo)));
    }

    /**
     * Alias update reply from friendAliasCallback: it delivers the whole converted friend info,
     * not just the alias.
     */
    @Override
    public void onFriendAliasUpdated(long handle, int seq, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.friendAliasCallback, (callback, zim) -> callback.onFriendAliasUpdated(getFriendInfo(friendInfo), getError(errorInfo)));
    }

    /**
     * Accepting a friend application yields the new friend's info, converted with getFriendInfo.
     */
    @Override
    public void onFriendApplicationAccepted(long handle, int seq, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.friendApplicationAcceptedCallback, (callback, zim) -> callback.onFriendApplicationAccepted(getFriendInfo(friendInfo), getError(errorInfo)));
    }

    /**
     * Friend application page converted with getFriendApplicationInfo; no cursor comes with it.
     */
    @Override
    public void onFriendApplicationListQueried(long handle, int seq, ArrayList<ZIMGenFriendApplicationInfo> applicationList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.friendApplicationListQueriedCallback, (callback, zim) -> callback.onFriendApplicationListQueried(list(applicationList, ZIMCovert::getFriendApplicationInfo), getError(errorInfo)));
    }

    /**
     * Rejecting an application yields a plain user info from getUserInfo, not a friend info.
     */
    @Override
    public void onFriendApplicationRejected(long handle, int seq, ZIMGenUserInfo userInfo, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.friendApplicationRejectedCallback, (callback, zim) -> callback.onFriendApplicationRejected(getUserInfo(userInfo), getError(errorInfo)));
    }

    /**
     * Application sent reply drawn from sendFriendAddedCallback; the sent application is converted
     * with getFriendApplicationInfo.
     */
    @Override
    public void onFriendApplicationSent(long handle, int seq, ZIMGenFriendApplicationInfo applicationInfo, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.sendFriendAddedCallback, (callback, zim) -> callback.onFriendApplicationSent(getFriendApplicationInfo(applicationInfo), getError(errorInfo)));
    }

    /**
     * Friend attributes update delivers the converted friend info, as the alias update does.
     */
    @Override
    public void onFriendAttributesUpdated(long handle, int seq, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.friendAttributesUpdatedCallback, (callback, zim) -> callback.onFriendAttributesUpdated(getFriendInfo(friendInfo), getError(errorInfo)));
    }

    /**
     * Friend list page: entries via getFriendInfo, and no nextFlag is passed.
     */
    @Override
    public void onFriendListQueried(long handle, int seq, ArrayList<ZIMGenFriendInfo> friendList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.friendListQueriedCallback, (callback, zim) -> callback.onFriendListQueried(list(friendList, ZIMCovert::getFriendInfo), getError(errorInfo)));
    }

    /**
     * Friend deletion reply: the failed IDs pass through as the core's list.
     */
    @Override
    public void onFriendsDeleted(long handle, int seq, ArrayList<String> errorUserList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.friendDeletedCallback, (callback, zim) -> callback.onFriendsDeleted(errorUserList, getError(errorInfo)));
    }

    /**
     * Friend info query: converted friends plus the unconverted errorUserList.
     */
    @Override
    public void onFriendsInfoQueried(long handle, int seq, ArrayList<ZIMGenFriendInfo> friendInfos, ArrayList<String> errorUserList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.friendQueriedCallback, (callback, zim) -> callback.onFriendsInfoQueried(list(friendInfos, ZIMCovert::getFriendInfo), errorUserList, getError(errorInfo)));
    }

    /**
     * Relation check: each entry is converted with getFriendRelationInfo.
     */
    @Override
    public void onFriendsRelationChecked(long handle, int seq, ArrayList<ZIMGenFriendRelationInfo> relationInfos, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.friendCheckedCallback, (callback, zim) -> callback.onFriendsRelationChecked(list(relationInfos, ZIMCovert::getFriendRelationInfo), getError(errorInfo)));
    }

    /**
     * Friend search reply from friendSearchedCallbackHashMap; results via getFriendInfo.
     */
    @Override
    public void onFriendsSearched(long handle, int seq, ArrayList<ZIMGenFriendInfo> friendInfos, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.friendSearchedCallbackHashMap, (callback, zim) -> callback.onFriendsSearched(list(friendInfos, ZIMCovert::getFriendInfo), getError(errorInfo)));
    }

    /**
     * Group application page: the callback comes from commonCallbacks, a map shared by several
     * operations, and is cast to ZIMGroupApplicationListQueriedCallback, so the entry stored under
     * this seq must implement that interface or the cast throws inside the posted lambda.
     */
    @Override
    public void onGroupApplicationListQueried(long handle, int seq, ArrayList<ZIMGenGroupApplicationInfo> applicationList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.commonCallbacks, (callback, zim) -> ((ZIMGroupApplicationListQueriedCallback) callback).onGroupApplicationListQueried(list(applicationList, ZIMCovert::getGroupApplicationInfo), getError(errorInfo)));
    }

    /**
     * Group attribute operation reply: errorKeys passes through unchanged.
     */
    @Override
    public void onGroupAttributesOperated(long handle, int seq, String groupID, ArrayList<String> errorKeys, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupAttributesOperatedCallbacks, (callback, zim) -> callback.onGroupAttributesOperated(groupID, errorKeys, getError(errorInfo)));
    }

    /**
     * Group attributes query: the HashMap from the core reaches the callback as the same object.
     */
    @Override
    public void onGroupAttributesQueried(long handle, int seq, String groupID, HashMap<String, String> groupAttributes, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupAttributesQueriedCallbacks, (callback, zim) -> callback.onGroupAttributesQueried(groupID, groupAttributes, getError(errorInfo)));
    }

    /**
     * Group avatar update: the group ID and the new URL, as strings.
     */
    @Override
    public void onGroupAvatarUrlUpdated(long handle, int seq, String groupID, String groupAvatarUrl, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupAvatarUpdatedCallbacks, (callback, zim) -> callback.onGroupAvatarUrlUpdated(groupID, groupAvatarUrl, getError(errorInfo)));
    }

    /**
     * Be-invite mode update: mode is converted with ZIMGroupBeInviteMode.of, so only 0 or 1 map to
     * a constant and other values arrive as null.
     */
    @Override
    public void onGroupBeInviteModeUpdated(long handle, int seq, String groupID, int mode, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupBeInviteModeUpdateCallbacks, (callback, zim) -> callback.onGroupBeInviteModeUpdated(groupID, ZIMGroupBeInviteMode.of(mode), getError(errorInfo)));
    }

    /**
     * Group creation: the group info, the members converted with getGroupMemberInfo and the raw
     * errorUserList, all in one callback.
     */
    @Override
    public void onGroupCreated(long handle, int seq, ZIMGenGroupInfo groupInfo, ArrayList<ZIMGenGroupMemberInfo> userList, ArrayList<String> errorUserList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupCreatedCallbacks, (callback, zim) -> callback.onGroupCreated(getGroupInfo(groupInfo), list(userList, ZIMCovert::getGroupMemberInfo), errorUserList, getError(errorInfo)));
    }

    /**
     * Group dismissed: ID plus the converted error.
     */
    @Override
    public void onGroupDismissed(long handle, int seq, String groupID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupDismissedCallbacks, (callback, zim) -> callback.onGroupDismissed(groupID, getError(errorInfo)));
    }

    /**
     * Group info query: one getGroupInfo conversion.
     */
    @Override
    public void onGroupInfoQueried(long handle, int seq, ZIMGenGroupInfo groupInfo, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupInfoQueriedCallbacks, (callback, zim) -> callback.onGroupInfoQueried(getGroupInfo(groupInfo), getError(errorInfo)));
    }

    /**
     * Invite application accepted: the commonCallbacks entry is cast to
     * ZIMGroupInviteApplicationAcceptedCallback and receives the converted group info and the
     * inviter's ID.
     */
    @Override
    public void onGroupInviteApplicationAccepted(long handle, int seq, ZIMGenGroupInfo groupInfo, String inviterUserID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.commonCallbacks, (callback, zim) -> ((ZIMGroupInviteApplicationAcceptedCallback) callback).onGroupInviteApplicationAccepted(getGroupInfo(groupInfo), inviterUserID, getError(errorInfo)));
    }

    /**
     * Invite application rejected: the commonCallbacks entry is cast to
     * ZIMGroupInviteApplicationRejectedCallback; only IDs are passed.
     */
    @Override
    public void onGroupInviteApplicationRejected(long handle, int seq, String groupID, String inviterUserID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.commonCallbacks, (callback, zim) -> ((ZIMGroupInviteApplicationRejectedCallback) callback).onGroupInviteApplicationRejected(groupID, inviterUserID, getError(errorInfo)));
    }

    /**
     * Invite applications sent: the commonCallbacks entry is cast to
     * ZIMGroupInviteApplicationsSentCallback, and errorUserList is passed unchanged.
     */
    @Override
    public void onGroupInviteApplicationsSent(long handle, int seq, String groupID, ArrayList<String> errorUserList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.commonCallbacks, (callback, zim) -> ((ZIMGroupInviteApplicationsSentCallback) callback).onGroupInviteApplicationsSent(groupID, errorUserList, getError(errorInfo)));
    }

    /**
     * Invite mode update: ZIMGroupInviteMode.of maps 0 and 1, and anything else becomes null.
     */
    @Override
    public void onGroupInviteModeUpdated(long handle, int seq, String groupID, int mode, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupInviteModeUpdateCallbacks, (callback, zim) -> callback.onGroupInviteModeUpdated(groupID, ZIMGroupInviteMode.of(mode), getError(errorInfo)));
    }

    /**
     * Join application accepted: the commonCallbacks entry is cast to
     * ZIMGroupJoinApplicationAcceptedCallback.
     */
    @Override
    public void onGroupJoinApplicationAccepted(long handle, int seq, String groupID, String userID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.commonCallbacks, (callback, zim) -> ((ZIMGroupJoinApplicationAcceptedCallback) callback).onGroupJoinApplicationAccepted(groupID, userID, getError(errorInfo)));
    }

    /**
     * Join application rejected: same shared map, cast to the rejected interface.
     */
    @Override
    public void onGroupJoinApplicationRejected(long handle, int seq, String groupID, String userID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.commonCallbacks, (callback, zim) -> ((ZIMGroupJoinApplicationRejectedCallback) callback).onGroupJoinApplicationRejected(groupID, userID, getError(errorInfo)));
    }

    /**
     * Join application sent: same shared map, cast to ZIMGroupJoinApplicationSentCallback; the
     * group ID is the only payload.
     */
    @Override
    public void onGroupJoinApplicationSent(long handle, int seq, String groupID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.commonCallbacks, (callback, zim) -> ((ZIMGroupJoinApplicationSentCallback) callback).onGroupJoinApplicationSent(groupID, getError(errorInfo)));
    }

    /**
     * Join mode update: ZIMGroupJoinMode.of maps 0 to 2, so 2 gives FORBID and any other value
     * gives null.
     */
    @Override
    public void onGroupJoinModeUpdated(long handle, int seq, String groupID, int mode, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupJoinModeUpdateCallbacks, (callback, zim) -> callback.onGroupJoinModeUpdated(groupID, ZIMGroupJoinMode.of(mode), getError(errorInfo)));
    }

    /**
     * Group joined: the converted group info.
     */
    @Override
    public void onGroupJoined(long handle, int seq, ZIMGenGroupInfo groupInfo, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupJoinedCallbacks, (callback, zim) -> callback.onGroupJoined(getGroupInfo(groupInfo), getError(errorInfo)));
    }

    /**
     * Group left: ID plus the converted error.
     */
    @Override
    public void onGroupLeft(long handle, int seq, String groupID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupLeftCallbacks, (callback, zim) -> callback.onGroupLeft(groupID, getError(errorInfo)));
    }

    /**
     * Group list: each entry via getGroupInfo.
     */
    @Override
    public void onGroupListQueried(long handle, int seq, ArrayList<ZIMGenGroupInfo> groupList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupListQueriedCallbacks, (callback, zim) -> callback.onGroupListQueried(list(groupList, ZIMCovert::getGroupInfo), getError(errorInfo)));
    }

    /**
     * Group member count handed on as the raw int.
     */
    @Override
    public void onGroupMemberCountQueried(long handle, int seq, String groupID, int count, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupMemberCountQueriedCallbacks, (callback, zim) -> callback.onGroupMemberCountQueried(groupID, count, getError(errorInfo)));
    }

    /**
     * Single member info converted with getGroupMemberInfo.
     */
    @Override
    public void onGroupMemberInfoQueried(long handle, int seq, String groupID, ZIMGenGroupMemberInfo userInfo, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupMemberInfoQueriedCallbacks, (callback, zim) -> callback.onGroupMemberInfoQueried(groupID, getGroupMemberInfo(userInfo), getError(errorInfo)));
    }

    /**
     * Kick reply from groupMemberKickedoutCallbacks: the kicked and failed ID lists both pass
     * through as the core's lists.
     */
    @Override
    public void onGroupMemberKicked(long handle, int seq, String groupID, ArrayList<String> kickedUserIDList, ArrayList<String> errorUserList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupMemberKickedoutCallbacks, (callback, zim) -> callback.onGroupMemberKicked(groupID, kickedUserIDList, errorUserList, getError(errorInfo)));
    }

    /**
     * Member page: members converted, and the int nextFlag passed on unchanged.
     */
    @Override
    public void onGroupMemberListQueried(long handle, int seq, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupMemberListQueriedCallbacks, (callback, zim) -> callback.onGroupMemberListQueried(groupID, list(userList, ZIMCovert::getGroupMemberInfo), nextFlag, getError(errorInfo)));
    }

    /**
     * Muted member list: converted members and no cursor.
     */
    @Override
    public void onGroupMemberMutedListQueried(long handle, int seq, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupMemberMutedListQueriedCallbacks, (callback, zim) -> callback.onGroupMemberMutedListQueried(groupID, list(userList, ZIMCovert::getGroupMemberInfo), getError(errorInfo)));
    }

    /**
     * Nickname update: the group, the target user and the nickname, all plain strings.
     */
    @Override
    public void onGroupMemberNicknameUpdated(long handle, int seq, String groupID, String forUserID, String nickname, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupMemberNicknameUpdatedCallbacks, (callback, zim) -> callback.onGroupMemberNicknameUpdated(groupID, forUserID, nickname, getError(errorInfo)));
    }

    /**
     * Role update: role stays a raw int, and no enum conversion is applied.
     */
    @Override
    public void onGroupMemberRoleUpdated(long handle, int seq, String groupID, String forUserID, int role, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupMemberRoleUpdatedCallbacks, (callback, zim) -> callback.onGroupMemberRoleUpdated(groupID, forUserID, role, getError(errorInfo)));
    }

    /**
     * Member mute reply: the isMute boolean, the muted IDs and the failed IDs all pass through.
     */
    @Override
    public void onGroupMembersMuted(long handle, int seq, String groupID, boolean isMute, ArrayList<String> mutedUserIDs, ArrayList<String> errorUserList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupMembersMutedCallbacks, (callback, zim) -> callback.onGroupMembersMuted(groupID, isMute, mutedUserIDs, errorUserList, getError(errorInfo)));
    }

    /**
     * Member search: members converted with getGroupMemberInfo.
     */
    @Override
    public void onGroupMembersSearched(long handle, int seq, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupMembersSearchedCallbacks, (callback, zim) -> callback.onGroupMembersSearched(groupID, list(userList, ZIMCovert::getGroupMemberInfo), getError(errorInfo)));
    }

    /**
     * Receipt member list from groupMessageReceiptMemberListCallback; members converted.
     */
    @Override
    public void onGroupMessageReceiptMemberListQueried(long handle, int seq, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupMessageReceiptMemberListCallback, (callback, zim) -> callback.onGroupMessageReceiptMemberListQueried(groupID, list(userList, ZIMCovert::getGroupMemberInfo), getError(errorInfo)));
    }

    /**
     * Group mute reply: the boolean passes through.
     */
    @Override
    public void onGroupMuted(long handle, int seq, String groupID, boolean isMute, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupMutedCallbacks, (callback, zim) -> callback.onGroupMuted(groupID, isMute, getError(errorInfo)));
    }

    /**
     * Group name update: the strings pass through.
     */
    @Override
    public void onGroupNameUpdated(long handle, int seq, String groupID, String groupName, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupNameUpdatedCallbacks, (callback, zim) -> callback.onGroupNameUpdated(groupID, groupName, getError(errorInfo)));
    }

    /**
     * Group notice update: the strings pass through.
     */
    @Override
    public void onGroupNoticeUpdated(long handle, int seq, String groupID, String groupNotice, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupNoticeUpdatedCallbacks, (callback, zim) -> callback.onGroupNoticeUpdated(groupID, groupNotice, getError(errorInfo)));
    }

    /**
     * Owner transfer: the new owner's ID as a string.
     */
    @Override
    public void onGroupOwnerTransferred(long handle, int seq, String groupID, String toUserID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupOwnerTransferredCallbacks, (callback, zim) -> callback.onGroupOwnerTransferred(groupID, toUserID, getError(errorInfo)));
    }

    /**
     * User invitation: converted members plus the failed IDs.
     */
    @Override
    public void onGroupUsersInvited(long handle, int seq, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, ArrayList<String> errorUserList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupUsersInvitedCallbacks, (callback, zim) -> callback.onGroupUsersInvited(groupID, list(userList, ZIMCovert::getGroupMemberInfo), errorUserList, getError(errorInfo)));
    }

    /**
     * Group search: converted groups.
     */
    @Override
    public void onGroupsSearched(long handle, int seq, ArrayList<ZIMGenGroupInfo> groupList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.groupsSearchedCallbacks, (callback, zim) -> callback.onGroupsSearched(list(groupList, ZIMCovert::getGroupInfo), getError(errorInfo)));
    }

    /**
     * Log upload reply; error only.
     */
    @Override
    public void onLogUploaded(long handle, int seq, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.logUploadedCallbacks, (callback, zim) -> callback.onLogUploaded(getError(errorInfo)));
    }

    /**
     * Login reply: error only, so success or failure is read from the converted ZIMError's code.
     */
    @Override
    public void onLoggedIn(long handle, int seq, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.loggedInCallbacks, (callback, zim) -> callback.onLoggedIn(getError(errorInfo)));
    }

    /**
     * Media download: the object stored under this seq is removed from messageObjMap and given to
     * getMessage with the raw message, then cast to ZIMMediaMessage; the cast throws if getMessage
     * yields another type.
     */
    @Override
    public void onMediaDownloaded(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.mediaDownloadedCallbacks, (callback, zim) -> callback.onMediaDownloaded((ZIMMediaMessage) getMessage(zim.messageObjMap.remove(seq), message), getError(errorInfo)));
    }

    /**
     * Media send: the same messageObjMap handoff and ZIMMediaMessage cast as the download reply,
     * delivered through onMessageSent of a mediaMessageSentCallbacks entry.
     */
    @Override
    public void onMediaMessageSent(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.mediaMessageSentCallbacks, (callback, zim) -> callback.onMessageSent((ZIMMediaMessage) getMessage(zim.messageObjMap.remove(seq), message), getError(errorInfo)));
    }

    /**
     * Message deletion: the conversation type is converted with of.
     */
    @Override
    public void onMessageDeleted(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageDeletedCallbacks, (callback, zim) -> callback.onMessageDeleted(conversationID, ZIMConversationType.of(conversationType), getError(errorInfo)));
    }

    /**
     * Export reply; error only.
     */
    @Override
    public void onMessageExported(long handle, int seq, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageExportedCallback, (callback, zim) -> callback.onMessageExported(getError(errorInfo)));
    }

    /**
     * Import reply; error only.
     */
    @Override
    public void onMessageImported(long handle, int seq, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageImportedCallback, (callback, zim) -> callback.onMessageImported(getError(errorInfo)));
    }

    /**
     * Insert reply: consumes the stored message object for this seq, with no cast.
     */
    @Override
    public void onMessageInserted(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageInsertedCallback, (callback, zim) -> callback.onMessageInserted(getMessage(zim.messageObjMap.remove(seq), message), getError(errorInfo)));
    }

    /**
     * Local extended data update: the same stored-object handoff as insert.
     */
    @Override
    public void onMessageLocalExtendedDataUpdated(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageLocalExtendedDataUpdatedCallbacks, (callback, zim) -> callback.onMessageLocalExtendedDataUpdated(getMessage(zim.messageObjMap.remove(seq), message), getError(errorInfo)));
    }

    /**
     * Message history page: the commonCallbacks entry is cast to ZIMMessageQueriedCallback, and
     * each message goes through the one-argument getMessage, with no stored object.
     */
    @Override
    public void onMessageQueried(long handle, int seq, String conversationID, int conversationType, ArrayList<ZIMGenMessage> messageList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.commonCallbacks, (callback, zim) -> ((ZIMMessageQueriedCallback) callback).onMessageQueried(conversationID, ZIMConversationType.of(conversationType), list(messageList, ZIMCovert::getMessage), getError(errorInfo)));
    }

    /**
     * Reaction added: converted with getMessageReaction.
     */
    @Override
    public void onMessageReactionAdded(long handle, int seq, ZIMGenMessageReaction reaction, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageReactionAddCallbackHashMap, (callback, zim) -> callback.onMessageReactionAdded(getMessageReaction(reaction), getError(errorInfo)));
    }

    /**
     * Reaction deleted: the same conversion as added.
     */
    @Override
    public void onMessageReactionDeleted(long handle, int seq, ZIMGenMessageReaction reaction, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageReactionDeleteCallbackHashMap, (callback, zim) -> callback.onMessageReactionDeleted(getMessageReaction(reaction), getError(errorInfo)));
    }

    /**
     * Reaction user page: the message is converted with getMessage and null, the users via
     * getUserInfo, and the reactionType string is unchanged.
     */
    @Override
    public void onMessageReactionUserListQueried(long handle, int seq, ZIMGenMessage message, String reactionType, ArrayList<ZIMGenUserInfo> userList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageReactionUsersQueryCallbackHashMap, (callback, zim) -> callback.onMessageReactionUserListQueried(getMessage(null, message), reactionType, list(userList, ZIMCovert::getUserInfo), getError(errorInfo)));
    }

    /**
     * Receipt info query: infos are converted, and errorMessageIDs passes as the core's Long list.
     */
    @Override
    public void onMessageReceiptsInfoQueried(long handle, int seq, ArrayList<ZIMGenMessageReceiptInfo> infos, ArrayList<Long> errorMessageIDs, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageReceiptsInfoQueriedCallback, (callback, zim) -> callback.onMessageReceiptsInfoQueried(list(infos, ZIMCovert::getMessageReceiptInfo), errorMessageIDs, getError(errorInfo)));
    }

    /**
     * Read receipts sent: the failed message IDs pass through as given.
     */
    @Override
    public void onMessageReceiptsReadSent(long handle, int seq, String conversationID, int conversationType, ArrayList<Long> errorMessageIDs, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageReceiptsReadCallback, (callback, zim) -> callback.onMessageReceiptsReadSent(conversationID, ZIMConversationType.of(conversationType), errorMessageIDs, getError(errorInfo)));
    }

    /**
     * Replied list page: the long nextFlag is passed on, and messages go through the one-argument
     * getMessage.
     */
    @Override
    public void onMessageRepliedListQueried(long handle, int seq, ArrayList<ZIMGenMessage> messageList, long nextFlag, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.repliedListQueriedCallbackHashMap, (callback, zim) -> callback.onMessageRepliedListQueried(list(messageList, ZIMCovert::getMessage), nextFlag, getError(errorInfo)));
    }

    /**
     * Revoke reply: getMessage gets null, so no stored message object is used here.
     */
    @Override
    public void onMessageRevoked(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageRevokedCallbacks, (callback, zim) -> callback.onMessageRevoked(getMessage(null, message), getError(errorInfo)));
    }

    /**
     * Plain send: the stored object for this seq is handed to getMessage with no cast, and the
     * result goes through messageSentCallbacks.
     */
    @Override
    public void onMessageSent(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageSentCallbacks, (callback, zim) -> callback.onMessageSent(getMessage(zim.messageObjMap.remove(seq), message), getError(errorInfo)));
    }

    /**
     * Full send uses sentFullCallbackHashMap; its interface has the same method name and arguments
     * as ZIMMessageSentCallback, so the map alone keeps the two apart.
     */
    @Override
    public void onMessageSentFull(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.sentFullCallbackHashMap, (callback, zim) -> callback.onMessageSent(getMessage(zim.messageObjMap.remove(seq), message), getError(errorInfo)));
    }

    /**
     * Global message search: messages converted with the one-argument getMessage.
     */
    @Override
    public void onMessagesGlobalSearched(long handle, int seq, ArrayList<ZIMGenMessage> messageList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageGlobalSearchCallbacks, (callback, zim) -> callback.onMessagesGlobalSearched(list(messageList, ZIMCovert::getMessage), getError(errorInfo)));
    }

    /**
     * Per-conversation search: the type is converted with of, and the messages are converted
     * individually.
     */
    @Override
    public void onMessagesSearched(long handle, int seq, String conversationID, int conversationType, ArrayList<ZIMGenMessage> messageList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.messageSearchCallbacks, (callback, zim) -> callback.onMessagesSearched(conversationID, ZIMConversationType.of(conversationType), list(messageList, ZIMCovert::getMessage), getError(errorInfo)));
    }

    /**
     * Leave-all-rooms reply: the room ID list passes unchanged.
     */
    @Override
    public void onRoomAllLeft(long handle, int seq, ArrayList<String> roomIDs, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.allRoomLeftCallbacks, (callback, zim) -> callback.onRoomAllLeft(roomIDs, getError(errorInfo)));
    }

    /**
     * Room attribute batch reply: the room ID only.
     */
    @Override
    public void onRoomAttributesBatchOperated(long handle, int seq, String roomID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.roomAttributesBatchOperatedCallbacks, (callback, zim) -> callback.onRoomAttributesBatchOperated(roomID, getError(errorInfo)));
    }

    /**
     * Room attribute operation reply: the failed keys pass unchanged.
     */
    @Override
    public void onRoomAttributesOperated(long handle, int seq, String roomID, ArrayList<String> errorKeys, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.roomAttributesOperatedCallbacks, (callback, zim) -> callback.onRoomAttributesOperated(roomID, errorKeys, getError(errorInfo)));
    }

    /**
     * Room attributes query from roomAllAttributesQueriedCallbacks; the map passes unchanged.
     */
    @Override
    public void onRoomAttributesQueried(long handle, int seq, String roomID, HashMap<String, String> roomAttributes, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.roomAllAttributesQueriedCallbacks, (callback, zim) -> callback.onRoomAttributesQueried(roomID, roomAttributes, getError(errorInfo)));
    }

    /**
     * Room created: converted with getRoomInfo.
     */
    @Override
    public void onRoomCreated(long handle, int seq, ZIMGenRoomInfo roomInfo, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.roomCreatedCallbacks, (callback, zim) -> callback.onRoomCreated(getRoomInfo(roomInfo), getError(errorInfo)));
    }

    /**
     * Room entered: converted with getRoomInfo.
     */
    @Override
    public void onRoomEntered(long handle, int seq, ZIMGenRoomInfo roomInfo, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.roomEnteredCallbacks, (callback, zim) -> callback.onRoomEntered(getRoomInfo(roomInfo), getError(errorInfo)));
    }

    /**
     * Room joined: converted with getRoomInfo.
     */
    @Override
    public void onRoomJoined(long handle, int seq, ZIMGenRoomInfo roomInfo, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.roomJoinedCallbacks, (callback, zim) -> callback.onRoomJoined(getRoomInfo(roomInfo), getError(errorInfo)));
    }

    /**
     * Room left: ID plus the converted error.
     */
    @Override
    public void onRoomLeft(long handle, int seq, String roomID, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.roomLeftCallbacks, (callback, zim) -> callback.onRoomLeft(roomID, getError(errorInfo)));
    }

    /**
     * Room member attributes page: infos converted with getRoomMemberAttributesInfo.
     */
    @Override
    public void onRoomMemberAttributesListQueried(long handle, int seq, String roomID, ArrayList<ZIMGenRoomMemberAttributesInfo> infos, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.roomMemberAttributesListQueriedCallbacks, (callback, zim) -> callback.onRoomMemberAttributesListQueried(roomID, list(infos, ZIMCovert::getRoomMemberAttributesInfo), getError(errorInfo)));
    }

    /**
     * Room member query: members via getUserInfo, with no failed list.
     */
    @Override
    public void onRoomMemberQueried(long handle, int seq, String roomID, ArrayList<ZIMGenUserInfo> memberList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.roomMemberQueriedCallbacks, (callback, zim) -> callback.onRoomMemberQueried(roomID, list(memberList, ZIMCovert::getUserInfo), getError(errorInfo)));
    }

    /**
     * Member attributes set: converted infos plus the failed IDs.
     */
    @Override
    public void onRoomMembersAttributesOperated(long handle, int seq, String roomID, ArrayList<ZIMGenRoomMemberAttributesInfo> infos, ArrayList<String> errorUserList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.roomMembersAttributesOperatedCallbacks, (callback, zim) -> callback.onRoomMembersAttributesOperated(roomID, list(infos, ZIMCovert::getRoomMemberAttributesInfo), errorUserList, getError(errorInfo)));
    }

    /**
     * Member attributes query: converted infos only.
     */
    @Override
    public void onRoomMembersAttributesQueried(long handle, int seq, String roomID, ArrayList<ZIMGenRoomMemberAttributesInfo> infos, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.roomMembersAttributesQueriedCallbacks, (callback, zim) -> callback.onRoomMembersAttributesQueried(roomID, list(infos, ZIMCovert::getRoomMemberAttributesInfo), getError(errorInfo)));
    }

    /**
     * Room members query: converted members plus errorUserList.
     */
    @Override
    public void onRoomMembersQueried(long handle, int seq, String roomID, ArrayList<ZIMGenUserInfo> memberList, ArrayList<String> errorUserList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.roomMembersQueriedCallbacks, (callback, zim) -> callback.onRoomMembersQueried(roomID, list(memberList, ZIMCovert::getUserInfo), errorUserList, getError(errorInfo)));
    }

    /**
     * Online count from onlineCountQueriedCallbacks, as a raw int.
     */
    @Override
    public void onRoomOnlineMemberCountQueried(long handle, int seq, String roomID, int count, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.onlineCountQueriedCallbacks, (callback, zim) -> callback.onRoomOnlineMemberCountQueried(roomID, count, getError(errorInfo)));
    }

    /**
     * Own user info converted with getUserInfo.
     */
    @Override
    public void onSelfUserInfoQueried(long handle, int seq, ZIMGenUserInfo userInfo, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.selfUserInfoQueriedCallbacks, (callback, zim) -> callback.onSelfUserInfoQueried(getUserInfo(userInfo), getError(errorInfo)));
    }

    /**
     * Token renewal: the token string passes through.
     */
    @Override
    public void onTokenRenewed(long handle, int seq, String token, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.tokenRenewedCallbacks, (callback, zim) -> callback.onTokenRenewed(token, getError(errorInfo)));
    }

    /**
     * Avatar URL update: the string passes through.
     */
    @Override
    public void onUserAvatarUrlUpdated(long handle, int seq, String userAvatarUrl, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.userAvatarUpdatedCallbacks, (callback, zim) -> callback.onUserAvatarUrlUpdated(userAvatarUrl, getError(errorInfo)));
    }

    /**
     * Extended data update: the string passes through.
     */
    @Override
    public void onUserExtendedDataUpdated(long handle, int seq, String extendedData, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.userExtendedDataUpdatedCallbacks, (callback, zim) -> callback.onUserExtendedDataUpdated(extendedData, getError(errorInfo)));
    }

    /**
     * User name update: the string passes through.
     */
    @Override
    public void onUserNameUpdated(long handle, int seq, String userName, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.userNameUpdatedCallbacks, (callback, zim) -> callback.onUserNameUpdated(userName, getError(errorInfo)));
    }

    /**
     * Offline push rule converted with getUserOfflinePushRule.
     */
    @Override
    public void onUserOfflinePushRuleUpdated(long handle, int seq, ZIMGenUserOfflinePushRule offlinePushRule, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.userOfflinePushRuleInfoUpdatedCallbacks, (callback, zim) -> callback.onUserOfflinePushRuleUpdated(getUserOfflinePushRule(offlinePushRule), getError(errorInfo)));
    }

    /**
     * Users info query: converted users plus the failed IDs.
     */
    @Override
    public void onUsersInfoQueried(long handle, int seq, ArrayList<ZIMGenUserInfo> userList, ArrayList<String> errorUserList, ZIMGenError errorInfo) {
        reply(handle, seq, zim -> zim.usersInfoQueriedCallbacks, (callback, zim) -> callback.onUsersInfoQueried(list(userList, ZIMCovert::getUserInfo), errorUserList, getError(errorInfo)));
    }

    /**
     * Connection state event: it has no seq and goes to eventHandler; ZIMConnectionState.of maps 0
     * to 2, so 2 gives CONNECTED and other values give null.
     */
    @Override
    public void onConnectionStateChanged(long handle, int state) {
        event(handle, (handler, zim) -> handler.onConnectionStateChanged(zim, ZIMConnectionState.of(state)));
    }

    /**
     * Incoming messages event: each message goes through the one-argument getMessage, the type
     * through of, and the source conversation ID is unchanged.
     */
    @Override
    public void onMessageReceived(long handle, ArrayList<ZIMGenMessage> messageList, int conversationType, String fromConversationID) {
        event(handle, (handler, zim) -> handler.onMessageReceived(zim, list(messageList, ZIMCovert::getMessage), ZIMConversationType.of(conversationType), fromConversationID));
    }

    /**
     * Conversation change event: the list is converted inside the posted lambda, and only when a
     * handler is set.
     */
    @Override
    public void onConversationChanged(long handle, ArrayList<ZIMGenConversation> conversationList) {
        event(handle, (handler, zim) -> handler.onConversationChanged(zim, list(conversationList, ZIMCovert::getConversation)));
    }
}
