/*
 * Declares one method per asynchronous result plus three event methods, and every argument arrives
 * already packed into this package's ZIMGen holder classes. Result methods share a leading handle
 * and seq and a trailing ZIMGenError, with the operation's payload in between, so dispatch can
 * route by handle and match by seq before reading the payload. The last three methods take a
 * handle but no seq and no error, so nothing in their arguments ties them to a request. Lists
 * arrive as ArrayList and maps as HashMap. Partial failures come back as separate lists of IDs,
 * keys or message IDs, apart from the single errorInfo.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the core calls back: each call's result under the handle of its instance and the seq the
 * call carried, and the events it raises for an instance.
 */
public interface ZIMGenCallbacks {
    /**
     * The answer is one boolean, and no user ID is echoed, so the caller has to keep the checked
     * ID itself, keyed by seq.
     */
    void onBlacklistChecked(long handle, int seq, boolean isUserInBlacklist, ZIMGenError errorInfo);

    /**
     * nextFlag is an int here, while the call invitation and replied-message list results use a
     * long, so paging code cannot share one flag type across them.
     */
    void onBlacklistQueried(long handle, int seq, ArrayList<ZIMGenUserInfo> blacklist, int nextFlag, ZIMGenError errorInfo);

    /**
     * Per-user failures come only as string IDs in errorUserList, and only errorInfo carries a
     * code and message.
     */
    void onBlacklistUsersAdded(long handle, int seq, ArrayList<String> errorUserList, ZIMGenError errorInfo);

    void onBlacklistUsersRemoved(long handle, int seq, ArrayList<String> errorUserList, ZIMGenError errorInfo);

    /**
     * Call results echo the callID, which the blacklist results never do, so a call can be
     * identified from the arguments alone.
     */
    void onCallAcceptanceSent(long handle, int seq, String callID, ZIMGenError errorInfo);

    /**
     * Cancelling, inviting and calling-inviting share this shape, and each reports the invitees
     * that failed in errorInvitees.
     */
    void onCallCancelSent(long handle, int seq, String callID, ArrayList<String> errorInvitees, ZIMGenError errorInfo);

    void onCallEndSent(long handle, int seq, String callID, ZIMGenError errorInfo);

    /**
     * nextFlag is a long here, unlike the int flag of the blacklist and group member list results.
     */
    void onCallInvitationListQueried(long handle, int seq, ArrayList<ZIMGenCallInfo> callList, long nextFlag, ZIMGenError errorInfo);

    void onCallInvitationSent(long handle, int seq, String callID, ArrayList<String> errorInvitees, ZIMGenError errorInfo);

    void onCallJoinSent(long handle, int seq, String callID, ZIMGenError errorInfo);

    void onCallQuitSent(long handle, int seq, String callID, ZIMGenError errorInfo);

    void onCallRejectionSent(long handle, int seq, String callID, ZIMGenError errorInfo);

    void onCallingInvitationSent(long handle, int seq, String callID, ArrayList<String> errorInvitees, ZIMGenError errorInfo);

    /**
     * The detail arrives as one ZIMGenMessage, and the combined content travels in its nested
     * messageList, which is itself a list of ZIMGenMessage.
     */
    void onCombineMessageDetailQueried(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo);

    /**
     * Conversation results name the conversation by its ID plus an int type, the same pair that
     * ZIMGenConversationBaseInfo holds.
     */
    void onConversationDeleted(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo);

    void onConversationDraftSet(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo);

    /**
     * No paging flag comes back with the list, unlike the blacklist and group member list results.
     */
    void onConversationListQueried(long handle, int seq, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo);

    /**
     * Failures are given as ID and type pairs, because within this interface a conversation is
     * named by both together.
     */
    void onConversationMarkSet(long handle, int seq, ArrayList<ZIMGenConversationBaseInfo> failedConversationInfos, ZIMGenError errorInfo);

    void onConversationMessageReceiptReadSent(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo);

    /**
     * Only errorInfo comes back, so the caller must remember the scope of the request by its seq.
     */
    void onConversationMessagesAllDeleted(long handle, int seq, ZIMGenError errorInfo);

    void onConversationNotificationStatusSet(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo);

    void onConversationPinnedListQueried(long handle, int seq, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo);

    void onConversationPinnedStateUpdated(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo);

    void onConversationQueried(long handle, int seq, ZIMGenConversation conversation, ZIMGenError errorInfo);

    void onConversationTotalUnreadMessageCountCleared(long handle, int seq, ZIMGenError errorInfo);

    /**
     * The total comes back as a single int.
     */
    void onConversationTotalUnreadMessageCountQueried(long handle, int seq, int unreadMessageCount, ZIMGenError errorInfo);

    void onConversationUnreadMessageCountCleared(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo);

    void onConversationsAllDeleted(long handle, int seq, ZIMGenError errorInfo);

    void onConversationsSearched(long handle, int seq, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo);

    void onFileCacheCleared(long handle, int seq, ZIMGenError errorInfo);

    /**
     * The total file size is a long, so it can exceed the int range used for counts elsewhere.
     */
    void onFileCacheQueried(long handle, int seq, long totalFileSize, ZIMGenError errorInfo);

    /**
     * Friend results return ZIMGenFriendInfo, which extends ZIMGenUserInfo, so both user fields
     * and friend alias and attributes are present.
     */
    void onFriendAdded(long handle, int seq, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo);

    void onFriendAliasUpdated(long handle, int seq, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo);

    void onFriendApplicationAccepted(long handle, int seq, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo);

    void onFriendApplicationListQueried(long handle, int seq, ArrayList<ZIMGenFriendApplicationInfo> applicationList, ZIMGenError errorInfo);

    /**
     * Rejecting returns a plain ZIMGenUserInfo rather than a ZIMGenFriendInfo, since no friendship
     * results.
     */
    void onFriendApplicationRejected(long handle, int seq, ZIMGenUserInfo userInfo, ZIMGenError errorInfo);

    void onFriendApplicationSent(long handle, int seq, ZIMGenFriendApplicationInfo applicationInfo, ZIMGenError errorInfo);

    void onFriendAttributesUpdated(long handle, int seq, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo);

    void onFriendListQueried(long handle, int seq, ArrayList<ZIMGenFriendInfo> friendList, ZIMGenError errorInfo);

    void onFriendsDeleted(long handle, int seq, ArrayList<String> errorUserList, ZIMGenError errorInfo);

    /**
     * Found friends and failed IDs arrive in two separate lists, so nothing in the arguments
     * aligns an entry in one list with an entry in the other.
     */
    void onFriendsInfoQueried(long handle, int seq, ArrayList<ZIMGenFriendInfo> friendInfos, ArrayList<String> errorUserList, ZIMGenError errorInfo);

    void onFriendsRelationChecked(long handle, int seq, ArrayList<ZIMGenFriendRelationInfo> relationInfos, ZIMGenError errorInfo);

    void onFriendsSearched(long handle, int seq, ArrayList<ZIMGenFriendInfo> friendInfos, ZIMGenError errorInfo);

    void onGroupApplicationListQueried(long handle, int seq, ArrayList<ZIMGenGroupApplicationInfo> applicationList, ZIMGenError errorInfo);

    /**
     * errorKeys lists the attribute keys that failed, while the rest of the batch is taken as
     * done.
     */
    void onGroupAttributesOperated(long handle, int seq, String groupID, ArrayList<String> errorKeys, ZIMGenError errorInfo);

    void onGroupAttributesQueried(long handle, int seq, String groupID, HashMap<String, String> groupAttributes, ZIMGenError errorInfo);

    void onGroupAvatarUrlUpdated(long handle, int seq, String groupID, String groupAvatarUrl, ZIMGenError errorInfo);

    void onGroupBeInviteModeUpdated(long handle, int seq, String groupID, int mode, ZIMGenError errorInfo);

    /**
     * This result carries three payloads: the group, the member infos that were added, and the IDs
     * that could not be added.
     */
    void onGroupCreated(long handle, int seq, ZIMGenGroupInfo groupInfo, ArrayList<ZIMGenGroupMemberInfo> userList, ArrayList<String> errorUserList, ZIMGenError errorInfo);

    void onGroupDismissed(long handle, int seq, String groupID, ZIMGenError errorInfo);

    void onGroupInfoQueried(long handle, int seq, ZIMGenGroupInfo groupInfo, ZIMGenError errorInfo);

    /**
     * Accepting returns the full group info, while rejecting echoes only the groupID and the
     * inviter.
     */
    void onGroupInviteApplicationAccepted(long handle, int seq, ZIMGenGroupInfo groupInfo, String inviterUserID, ZIMGenError errorInfo);

    void onGroupInviteApplicationRejected(long handle, int seq, String groupID, String inviterUserID, ZIMGenError errorInfo);

    void onGroupInviteApplicationsSent(long handle, int seq, String groupID, ArrayList<String> errorUserList, ZIMGenError errorInfo);

    void onGroupInviteModeUpdated(long handle, int seq, String groupID, int mode, ZIMGenError errorInfo);

    void onGroupJoinApplicationAccepted(long handle, int seq, String groupID, String userID, ZIMGenError errorInfo);

    void onGroupJoinApplicationRejected(long handle, int seq, String groupID, String userID, ZIMGenError errorInfo);

    void onGroupJoinApplicationSent(long handle, int seq, String groupID, ZIMGenError errorInfo);

    void onGroupJoinModeUpdated(long handle, int seq, String groupID, int mode, ZIMGenError errorInfo);

    void onGroupJoined(long handle, int seq, ZIMGenGroupInfo groupInfo, ZIMGenError errorInfo);

    void onGroupLeft(long handle, int seq, String groupID, ZIMGenError errorInfo);

    void onGroupListQueried(long handle, int seq, ArrayList<ZIMGenGroupInfo> groupList, ZIMGenError errorInfo);

    void onGroupMemberCountQueried(long handle, int seq, String groupID, int count, ZIMGenError errorInfo);

    void onGroupMemberInfoQueried(long handle, int seq, String groupID, ZIMGenGroupMemberInfo userInfo, ZIMGenError errorInfo);

    /**
     * Kicked and failed user IDs come back as two separate lists beside the groupID.
     */
    void onGroupMemberKicked(long handle, int seq, String groupID, ArrayList<String> kickedUserIDList, ArrayList<String> errorUserList, ZIMGenError errorInfo);

    /**
     * nextFlag is an int, the same type as ZIMGenGroupMemberQueryConfig.nextFlag, so it can be
     * copied straight into the next page's config.
     */
    void onGroupMemberListQueried(long handle, int seq, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo);

    void onGroupMemberMutedListQueried(long handle, int seq, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenError errorInfo);

    void onGroupMemberNicknameUpdated(long handle, int seq, String groupID, String forUserID, String nickname, ZIMGenError errorInfo);

    void onGroupMemberRoleUpdated(long handle, int seq, String groupID, String forUserID, int role, ZIMGenError errorInfo);

    /**
     * isMute is echoed, so a single handler can serve both muting and unmuting, together with the
     * muted and failed ID lists.
     */
    void onGroupMembersMuted(long handle, int seq, String groupID, boolean isMute, ArrayList<String> mutedUserIDs, ArrayList<String> errorUserList, ZIMGenError errorInfo);

    void onGroupMembersSearched(long handle, int seq, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenError errorInfo);

    void onGroupMessageReceiptMemberListQueried(long handle, int seq, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenError errorInfo);

    /**
     * isMute is echoed here too, for the whole group.
     */
    void onGroupMuted(long handle, int seq, String groupID, boolean isMute, ZIMGenError errorInfo);

    void onGroupNameUpdated(long handle, int seq, String groupID, String groupName, ZIMGenError errorInfo);

    void onGroupNoticeUpdated(long handle, int seq, String groupID, String groupNotice, ZIMGenError errorInfo);

    void onGroupOwnerTransferred(long handle, int seq, String groupID, String toUserID, ZIMGenError errorInfo);

    void onGroupUsersInvited(long handle, int seq, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, ArrayList<String> errorUserList, ZIMGenError errorInfo);

    void onGroupsSearched(long handle, int seq, ArrayList<ZIMGenGroupInfo> groupList, ZIMGenError errorInfo);

    void onLogUploaded(long handle, int seq, ZIMGenError errorInfo);

    /**
     * Login reports nothing but errorInfo.
     */
    void onLoggedIn(long handle, int seq, ZIMGenError errorInfo);

    void onMediaDownloaded(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo);

    void onMediaMessageSent(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo);

    void onMessageDeleted(long handle, int seq, String conversationID, int conversationType, ZIMGenError errorInfo);

    void onMessageExported(long handle, int seq, ZIMGenError errorInfo);

    void onMessageImported(long handle, int seq, ZIMGenError errorInfo);

    void onMessageInserted(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo);

    void onMessageLocalExtendedDataUpdated(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo);

    /**
     * No flag comes back here, and ZIMGenMessageQueryConfig instead takes a ZIMGenMessage as
     * nextMessage, so paging is anchored on a message from this list.
     */
    void onMessageQueried(long handle, int seq, String conversationID, int conversationType, ArrayList<ZIMGenMessage> messageList, ZIMGenError errorInfo);

    void onMessageReactionAdded(long handle, int seq, ZIMGenMessageReaction reaction, ZIMGenError errorInfo);

    void onMessageReactionDeleted(long handle, int seq, ZIMGenMessageReaction reaction, ZIMGenError errorInfo);

    /**
     * The reactionType is echoed with the message, so results for different reaction types can be
     * told apart.
     */
    void onMessageReactionUserListQueried(long handle, int seq, ZIMGenMessage message, String reactionType, ArrayList<ZIMGenUserInfo> userList, ZIMGenError errorInfo);

    /**
     * errorMessageIDs is a list of boxed Long values, which must be unboxed to compare with the
     * long messageID fields.
     */
    void onMessageReceiptsInfoQueried(long handle, int seq, ArrayList<ZIMGenMessageReceiptInfo> infos, ArrayList<Long> errorMessageIDs, ZIMGenError errorInfo);

    void onMessageReceiptsReadSent(long handle, int seq, String conversationID, int conversationType, ArrayList<Long> errorMessageIDs, ZIMGenError errorInfo);

    /**
     * The long nextFlag matches the call invitation list result.
     */
    void onMessageRepliedListQueried(long handle, int seq, ArrayList<ZIMGenMessage> messageList, long nextFlag, ZIMGenError errorInfo);

    void onMessageRevoked(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo);

    void onMessageSent(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo);

    /**
     * This shares its signature with onMessageSent, so only the method that is invoked tells the
     * two results apart.
     */
    void onMessageSentFull(long handle, int seq, ZIMGenMessage message, ZIMGenError errorInfo);

    void onMessagesGlobalSearched(long handle, int seq, ArrayList<ZIMGenMessage> messageList, ZIMGenError errorInfo);

    void onMessagesSearched(long handle, int seq, String conversationID, int conversationType, ArrayList<ZIMGenMessage> messageList, ZIMGenError errorInfo);

    void onRoomAllLeft(long handle, int seq, ArrayList<String> roomIDs, ZIMGenError errorInfo);

    /**
     * The batch form returns no errorKeys, unlike onRoomAttributesOperated just below.
     */
    void onRoomAttributesBatchOperated(long handle, int seq, String roomID, ZIMGenError errorInfo);

    void onRoomAttributesOperated(long handle, int seq, String roomID, ArrayList<String> errorKeys, ZIMGenError errorInfo);

    void onRoomAttributesQueried(long handle, int seq, String roomID, HashMap<String, String> roomAttributes, ZIMGenError errorInfo);

    void onRoomCreated(long handle, int seq, ZIMGenRoomInfo roomInfo, ZIMGenError errorInfo);

    void onRoomEntered(long handle, int seq, ZIMGenRoomInfo roomInfo, ZIMGenError errorInfo);

    void onRoomJoined(long handle, int seq, ZIMGenRoomInfo roomInfo, ZIMGenError errorInfo);

    void onRoomLeft(long handle, int seq, String roomID, ZIMGenError errorInfo);

    /**
     * This returns attribute infos without any failed-user list, unlike
     * onRoomMembersAttributesOperated and onRoomMembersQueried.
     */
    void onRoomMemberAttributesListQueried(long handle, int seq, String roomID, ArrayList<ZIMGenRoomMemberAttributesInfo> infos, ZIMGenError errorInfo);

    void onRoomMemberQueried(long handle, int seq, String roomID, ArrayList<ZIMGenUserInfo> memberList, ZIMGenError errorInfo);

    void onRoomMembersAttributesOperated(long handle, int seq, String roomID, ArrayList<ZIMGenRoomMemberAttributesInfo> infos, ArrayList<String> errorUserList, ZIMGenError errorInfo);

    void onRoomMembersAttributesQueried(long handle, int seq, String roomID, ArrayList<ZIMGenRoomMemberAttributesInfo> infos, ZIMGenError errorInfo);

    /**
     * This pairs the found members with errorUserList, while onRoomMemberQueried returns members
     * only.
     */
    void onRoomMembersQueried(long handle, int seq, String roomID, ArrayList<ZIMGenUserInfo> memberList, ArrayList<String> errorUserList, ZIMGenError errorInfo);

    /**
     * The online count comes back as an int, together with the roomID.
     */
    void onRoomOnlineMemberCountQueried(long handle, int seq, String roomID, int count, ZIMGenError errorInfo);

    void onSelfUserInfoQueried(long handle, int seq, ZIMGenUserInfo userInfo, ZIMGenError errorInfo);

    /**
     * The renewed token is echoed as a string.
     */
    void onTokenRenewed(long handle, int seq, String token, ZIMGenError errorInfo);

    void onUserAvatarUrlUpdated(long handle, int seq, String userAvatarUrl, ZIMGenError errorInfo);

    void onUserExtendedDataUpdated(long handle, int seq, String extendedData, ZIMGenError errorInfo);

    void onUserNameUpdated(long handle, int seq, String userName, ZIMGenError errorInfo);

    void onUserOfflinePushRuleUpdated(long handle, int seq, ZIMGenUserOfflinePushRule offlinePushRule, ZIMGenError errorInfo);

    void onUsersInfoQueried(long handle, int seq, ArrayList<ZIMGenUserInfo> userList, ArrayList<String> errorUserList, ZIMGenError errorInfo);

    /**
     * The state is a bare int whose values are not defined in this interface.
     */
    void onConnectionStateChanged(long handle, int state);

    /**
     * The argument order is type before ID, the reverse of the result methods, which pass
     * conversationID before conversationType.
     */
    void onMessageReceived(long handle, ArrayList<ZIMGenMessage> messageList, int conversationType, String fromConversationID);

    /**
     * A batch of changed conversations arrives together, with no seq and no error.
     */
    void onConversationChanged(long handle, ArrayList<ZIMGenConversation> conversationList);
}
