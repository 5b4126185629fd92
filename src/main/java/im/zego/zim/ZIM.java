/*
 * Declares the client surface of an instant messaging SDK as an abstract class. Its only concrete
 * code is two static methods that delegate to ZIMImpl. Callers get an instance and then call
 * operations on users, friends, groups, rooms, conversations, messages and calls. Every operation
 * returns void, so any outcome can reach the caller only through the callback argument, and most
 * take a config object just before that callback. The two static fields are shared by every
 * instance in the process.
 */
package im.zego.zim;

import android.app.Application;

import im.zego.zim.callback.*;
import im.zego.zim.entity.*;
import im.zego.zim.enums.*;
import im.zego.zim.internal.ZIMImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** An IM SDK instance: create one with create(), then log in and call the jobs below. */
public abstract class ZIM {
    /** Where to load the native library from instead of the packaged one (with context set). */
    public static String externalSoPath;
    /**
     * Any caller can write this shared field; create receives its own Application argument
     * separately.
     */
    public static Application context;

    /**
     * Has no body; ZIM is abstract, so instances with behavior come from create.
     */
    public ZIM() {
    }

    /** Creates an instance; throws when the native library's version differs or application is null. */
    public static ZIM create(ZIMAppConfig config, Application application) {
        // Both arguments are passed straight through, so any check on the native library or on a
        // null application happens inside ZIMImpl.createZIM.
        return ZIMImpl.createZIM(config, application);
    }

    /** The instance the core reports as current, or null. */
    public static ZIM getInstance() {
        // Creates nothing; it only returns what ZIMImpl.getZIMInstance reports.
        return ZIMImpl.getZIMInstance();
    }

    /**
     * The applicant is named by userID, followed by a config and a callback, the shape most friend
     * operations share.
     */
    public abstract void acceptFriendApplication(String userID, ZIMFriendApplicationAcceptConfig config, ZIMFriendApplicationAcceptedCallback callback);

    /**
     * Takes the inviter first and the group second; acceptGroupJoinApplication puts the applicant
     * in the same first slot.
     */
    public abstract void acceptGroupInviteApplication(String inviterUserID, String groupID, ZIMGroupInviteApplicationAcceptConfig config, ZIMGroupInviteApplicationAcceptedCallback callback);

    public abstract void acceptGroupJoinApplication(String userID, String groupID, ZIMGroupJoinApplicationAcceptConfig config, ZIMGroupJoinApplicationAcceptedCallback callback);

    /**
     * Takes the same parameter shape as sendFriendApplication, but with its own config and
     * callback types.
     */
    public abstract void addFriend(String userID, ZIMFriendAddConfig config, ZIMFriendAddedCallback callback);

    /**
     * The reaction is a string type applied to a whole ZIMMessage object, not to a message ID.
     */
    public abstract void addMessageReaction(String reactionType, ZIMMessage message, ZIMMessageReactionAddedCallback callback);

    /**
     * Requires an ArrayList of IDs rather than any List; removeUsersFromBlacklist has the same
     * requirement.
     */
    public abstract void addUsersToBlacklist(ArrayList<String> userIDs, ZIMBlacklistUsersAddedCallback callback);

    /**
     * The only room operation without a callback; endRoomAttributesBatchOperation for the same
     * roomID is the call that takes one.
     */
    public abstract void beginRoomAttributesBatchOperation(String roomID, ZIMRoomAttributesBatchOperationConfig config);

    /**
     * Accept, end, join, quit and reject address the call by callID alone and take no user list.
     */
    public abstract void callAccept(String callID, ZIMCallAcceptConfig config, ZIMCallAcceptanceSentCallback callback);

    /**
     * callCancel and callingInvite take both a user list and a callID.
     */
    public abstract void callCancel(List<String> userIDs, String callID, ZIMCallCancelConfig config, ZIMCallCancelSentCallback callback);

    public abstract void callEnd(String callID, ZIMCallEndConfig config, ZIMCallEndSentCallback callback);

    /**
     * The only call operation without a callID parameter.
     */
    public abstract void callInvite(List<String> userIDs, ZIMCallInviteConfig config, ZIMCallInvitationSentCallback callback);

    public abstract void callJoin(String callID, ZIMCallJoinConfig config, ZIMCallJoinSentCallback callback);

    public abstract void callQuit(String callID, ZIMCallQuitConfig config, ZIMCallQuitSentCallback callback);

    public abstract void callReject(String callID, ZIMCallRejectConfig config, ZIMCallRejectionSentCallback callback);

    public abstract void callingInvite(List<String> userIDs, String callID, ZIMCallingInviteConfig config, ZIMCallingInvitationSentCallback callback);

    /**
     * checkFriendsRelation and deleteFriends take an ArrayList of IDs, while the group and call
     * operations accept any List.
     */
    public abstract void checkFriendsRelation(ArrayList<String> userIDs, ZIMFriendRelationCheckConfig config, ZIMFriendsRelationCheckedCallback callback);

    /**
     * Checks one user at a time; no method here takes a list for this check.
     */
    public abstract void checkUserIsInBlacklist(String userID, ZIMBlacklistCheckedCallback callback);

    /**
     * Takes no conversation ID, unlike clearConversationUnreadMessageCount below, which needs both
     * the ID and the type.
     */
    public abstract void clearConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountClearedCallback callback);

    /**
     * Most conversation operations address a conversation by ID plus ZIMConversationType; the
     * group, peer and room send methods take the ID alone.
     */
    public abstract void clearConversationUnreadMessageCount(String conversationID, ZIMConversationType conversationType, ZIMConversationUnreadMessageCountClearedCallback callback);

    public abstract void clearLocalFileCache(ZIMFileCacheClearConfig config, ZIMFileCacheClearedCallback callback);

    /**
     * Overloaded at the end of the class with a ZIMGroupAdvancedConfig added before the callback.
     */
    public abstract void createGroup(ZIMGroupInfo groupInfo, List<String> userIDList, ZIMGroupCreatedCallback callback);

    /**
     * Also overloaded below with a ZIMRoomAdvancedConfig, the same config type that enterRoom
     * takes.
     */
    public abstract void createRoom(ZIMRoomInfo roomInfo, ZIMRoomCreatedCallback callback);

    /**
     * Takes no conversation ID; deleteAllMessage below takes an ID and a type for a single
     * conversation.
     */
    public abstract void deleteAllConversationMessages(ZIMMessageDeleteConfig config, ZIMConversationMessagesAllDeletedCallback callback);

    public abstract void deleteAllConversations(ZIMConversationDeleteConfig config, ZIMConversationsAllDeletedCallback callback);

    /**
     * Shares ZIMMessageDeleteConfig and ZIMMessageDeletedCallback with deleteMessages, but takes
     * no message list.
     */
    public abstract void deleteAllMessage(String conversationID, ZIMConversationType conversationType, ZIMMessageDeleteConfig config, ZIMMessageDeletedCallback callback);

    public abstract void deleteConversation(String conversationID, ZIMConversationType conversationType, ZIMConversationDeleteConfig config, ZIMConversationDeletedCallback callback);

    public abstract void deleteFriends(ArrayList<String> userIDs, ZIMFriendDeleteConfig config, ZIMFriendsDeletedCallback callback);

    /**
     * Group attribute calls put the keys or map first and the groupID last; room attribute calls
     * keep the same order and add a config.
     */
    public abstract void deleteGroupAttributes(List<String> keys, String groupID, ZIMGroupAttributesOperatedCallback callback);

    public abstract void deleteMessageReaction(String reactionType, ZIMMessage message, ZIMMessageReactionDeletedCallback callback);

    /**
     * Messages are passed as objects and must be paired with their conversation ID and type.
     */
    public abstract void deleteMessages(List<ZIMMessage> messageList, String conversationID, ZIMConversationType conversationType, ZIMMessageDeleteConfig config, ZIMMessageDeletedCallback callback);

    /**
     * Shares ZIMRoomAttributesOperatedCallback with setRoomAttributes.
     */
    public abstract void deleteRoomAttributes(List<String> keys, String roomID, ZIMRoomAttributesDeleteConfig config, ZIMRoomAttributesOperatedCallback callback);

    /**
     * Takes no callback and returns nothing, so this signature gives no way to observe when
     * teardown completes.
     */
    public abstract void destroy();

    public abstract void dismissGroup(String groupID, ZIMGroupDismissedCallback callback);

    /**
     * Takes a ZIMMediaMessage rather than a plain ZIMMessage, together with a ZIMMediaFileType.
     */
    public abstract void downloadMediaFile(ZIMMediaMessage message, ZIMMediaFileType fileType, ZIMMediaDownloadedCallback callback);

    /**
     * Pairs with beginRoomAttributesBatchOperation by roomID; of the two, only this one can report
     * a result, through its callback.
     */
    public abstract void endRoomAttributesBatchOperation(String roomID, ZIMRoomAttributesBatchOperatedCallback callback);

    /**
     * Unlike joinRoom, which takes a bare roomID, this takes a full ZIMRoomInfo and a
     * ZIMRoomAdvancedConfig.
     */
    public abstract void enterRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomEnteredCallback callback);

    /**
     * Export and import both take a file path string and a config type of their own.
     */
    public abstract void exportLocalMessages(String filePath, ZIMMessageExportConfig config, ZIMMessageExportedCallback callback);

    public abstract void importLocalMessages(String filePath, ZIMMessageImportConfig config, ZIMMessageImportedCallback callback);

    /**
     * The only method here that takes a senderUserID, passed after the conversation ID and type.
     */
    public abstract void insertMessageToLocalDB(ZIMMessage message, String conversationID, ZIMConversationType conversationType, String senderUserID, ZIMMessageInsertedCallback callback);

    public abstract void inviteUsersIntoGroup(List<String> userIDs, String groupID, ZIMGroupUsersInvitedCallback callback);

    public abstract void joinGroup(String groupID, ZIMGroupJoinedCallback callback);

    public abstract void joinRoom(String roomID, ZIMRoomJoinedCallback callback);

    /**
     * Takes the users first and the group last, the order most group member operations use.
     */
    public abstract void kickGroupMembers(List<String> userIDs, String groupID, ZIMGroupMemberKickedCallback callback);

    /**
     * Takes no room ID; leaveRoom below takes one.
     */
    public abstract void leaveAllRoom(ZIMRoomAllLeftCallback callback);

    public abstract void leaveGroup(String groupID, ZIMGroupLeftCallback callback);

    public abstract void leaveRoom(String roomID, ZIMRoomLeftCallback callback);

    /**
     * Has two more overloads at the end of the class: one adds a token string, and one takes a
     * userID with a ZIMLoginConfig.
     */
    public abstract void login(ZIMUserInfo userInfo, ZIMLoggedInCallback callback);

    /**
     * Like destroy, takes no callback.
     */
    public abstract void logout();

    /**
     * muteGroup names its flag isMute and muteGroupMembers names it mute; both put the flag first
     * and take a config.
     */
    public abstract void muteGroup(boolean isMute, String groupID, ZIMGroupMuteConfig config, ZIMGroupMutedCallback callback);

    /**
     * Requires an ArrayList of user IDs, while kickGroupMembers accepts any List.
     */
    public abstract void muteGroupMembers(boolean mute, ArrayList<String> userIDs, String groupID, ZIMGroupMemberMuteConfig config, ZIMGroupMembersMutedCallback callback);

    public abstract void queryBlacklist(ZIMBlacklistQueryConfig config, ZIMBlacklistQueriedCallback callback);

    /**
     * Query methods take a config and a callback and return void, so results arrive only through
     * the callback.
     */
    public abstract void queryCallInvitationList(ZIMCallInvitationQueryConfig config, ZIMCallInvitationListQueriedCallback callback);

    public abstract void queryCombineMessageDetail(ZIMCombineMessage message, ZIMCombineMessageDetailQueriedCallback callback);

    public abstract void queryConversation(String conversationID, ZIMConversationType conversationType, ZIMConversationQueriedCallback callback);

    public abstract void queryConversationList(ZIMConversationQueryConfig config, ZIMConversationListQueriedCallback callback);

    public abstract void queryConversationPinnedList(ZIMConversationQueryConfig config, ZIMConversationPinnedListQueriedCallback callback);

    public abstract void queryConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountQueryConfig config, ZIMConversationTotalUnreadMessageCountQueriedCallback callback);

    public abstract void queryFriendApplicationList(ZIMFriendApplicationListQueryConfig config, ZIMFriendApplicationListQueriedCallback callback);

    public abstract void queryFriendList(ZIMFriendListQueryConfig config, ZIMFriendListQueriedCallback callback);

    /**
     * Takes an ArrayList and no config, unlike queryUsersInfo, which takes any List plus a config.
     */
    public abstract void queryFriendsInfo(ArrayList<String> userIDs, ZIMFriendsInfoQueriedCallback callback);

    /**
     * queryGroupAllAttributes takes only the group, while queryGroupAttributes takes a key list
     * first; both share one callback type.
     */
    public abstract void queryGroupAllAttributes(String groupID, ZIMGroupAttributesQueriedCallback callback);

    public abstract void queryGroupApplicationList(ZIMGroupApplicationListQueryConfig config, ZIMGroupApplicationListQueriedCallback callback);

    public abstract void queryGroupAttributes(List<String> keys, String groupID, ZIMGroupAttributesQueriedCallback callback);

    public abstract void queryGroupInfo(String groupID, ZIMGroupInfoQueriedCallback callback);

    /**
     * Takes only a callback, with no config or filter.
     */
    public abstract void queryGroupList(ZIMGroupListQueriedCallback callback);

    public abstract void queryGroupMemberCount(String groupID, ZIMGroupMemberCountQueriedCallback callback);

    public abstract void queryGroupMemberInfo(String userID, String groupID, ZIMGroupMemberInfoQueriedCallback callback);

    public abstract void queryGroupMemberList(String groupID, ZIMGroupMemberQueryConfig config, ZIMGroupMemberListQueriedCallback callback);

    public abstract void queryGroupMemberMutedList(String groupID, ZIMGroupMemberMutedListQueryConfig config, ZIMGroupMemberMutedListQueriedCallback callback);

    /**
     * The read and unread member lists share the parameter list and the callback type, and differ
     * only in method name.
     */
    public abstract void queryGroupMessageReceiptReadMemberList(ZIMMessage message, String groupID, ZIMGroupMessageReceiptMemberQueryConfig config, ZIMGroupMessageReceiptMemberListQueriedCallback callback);

    public abstract void queryGroupMessageReceiptUnreadMemberList(ZIMMessage message, String groupID, ZIMGroupMessageReceiptMemberQueryConfig config, ZIMGroupMessageReceiptMemberListQueriedCallback callback);

    public abstract void queryHistoryMessage(String conversationID, ZIMConversationType conversationType, ZIMMessageQueryConfig config, ZIMMessageQueriedCallback callback);

    public abstract void queryLocalFileCache(ZIMFileCacheQueryConfig config, ZIMFileCacheQueriedCallback callback);

    public abstract void queryMessageReactionUserList(ZIMMessage message, ZIMMessageReactionUserQueryConfig config, ZIMMessageReactionUserListQueriedCallback callback);

    public abstract void queryMessageReceiptsInfo(List<ZIMMessage> messageList, String conversationID, ZIMConversationType conversationType, ZIMMessageReceiptsInfoQueriedCallback callback);

    public abstract void queryMessageRepliedList(ZIMMessage message, ZIMMessageRepliedListQueryConfig config, ZIMMessageRepliedListQueriedCallback callback);

    /**
     * Identifies messages by boxed Long IDs in an ArrayList rather than by ZIMMessage objects.
     */
    public abstract void queryMessages(ArrayList<Long> messageIDList, String conversationID, ZIMConversationType conversationType, ZIMMessageQueriedCallback callback);

    public abstract void queryRoomAllAttributes(String roomID, ZIMRoomAttributesQueriedCallback callback);

    public abstract void queryRoomMemberAttributesList(String roomID, ZIMRoomMemberAttributesQueryConfig config, ZIMRoomMemberAttributesListQueriedCallback callback);

    public abstract void queryRoomMemberList(String roomID, ZIMRoomMemberQueryConfig config, ZIMRoomMemberQueriedCallback callback);

    /**
     * Spells the room parameter roomId and takes users as an ArrayList, unlike
     * queryRoomMembersAttributes, which takes any List.
     */
    public abstract void queryRoomMembers(ArrayList<String> users, String roomId, ZIMRoomMembersQueriedCallback callback);

    public abstract void queryRoomMembersAttributes(List<String> userIDs, String roomID, ZIMRoomMembersAttributesQueriedCallback callback);

    public abstract void queryRoomOnlineMemberCount(String roomID, ZIMRoomOnlineMemberCountQueriedCallback callback);

    public abstract void querySelfUserInfo(ZIMSelfUserInfoQueriedCallback callback);

    public abstract void queryUsersInfo(List<String> userIDs, ZIMUsersInfoQueryConfig config, ZIMUsersInfoQueriedCallback callback);

    public abstract void rejectFriendApplication(String userID, ZIMFriendApplicationRejectConfig config, ZIMFriendApplicationRejectedCallback callback);

    public abstract void rejectGroupInviteApplication(String inviterUserID, String groupID, ZIMGroupInviteApplicationRejectConfig config, ZIMGroupInviteApplicationRejectedCallback callback);

    public abstract void rejectGroupJoinApplication(String userID, String groupID, ZIMGroupJoinApplicationRejectConfig config, ZIMGroupJoinApplicationRejectedCallback callback);

    public abstract void removeUsersFromBlacklist(ArrayList<String> userIDs, ZIMBlacklistUsersRemovedCallback callback);

    /**
     * Takes the token string and a callback, with no config.
     */
    public abstract void renewToken(String token, ZIMTokenRenewedCallback callback);

    /**
     * Takes the new message first and the replied-to message second, both as ZIMMessage, so
     * swapping them still compiles.
     */
    public abstract void replyMessage(ZIMMessage message, ZIMMessage repliedMessage, ZIMMessageSendConfig config, ZIMMessageSentFullCallback callback);

    /**
     * Revoking takes the message object and a config, not an ID.
     */
    public abstract void revokeMessage(ZIMMessage message, ZIMMessageRevokeConfig config, ZIMMessageRevokedCallback callback);

    /**
     * Takes no conversation, while searchLocalMessages below takes an ID and a type; both take
     * ZIMMessageSearchConfig.
     */
    public abstract void searchGlobalLocalMessages(ZIMMessageSearchConfig config, ZIMMessagesGlobalSearchedCallback callback);

    public abstract void searchLocalConversations(ZIMConversationSearchConfig config, ZIMConversationsSearchedCallback callback);

    public abstract void searchLocalFriends(ZIMFriendSearchConfig config, ZIMFriendsSearchedCallback callback);

    public abstract void searchLocalGroupMembers(String groupID, ZIMGroupMemberSearchConfig config, ZIMGroupMembersSearchedCallback callback);

    public abstract void searchLocalGroups(ZIMGroupSearchConfig config, ZIMGroupsSearchedCallback callback);

    public abstract void searchLocalMessages(String conversationID, ZIMConversationType conversationType, ZIMMessageSearchConfig config, ZIMMessagesSearchedCallback callback);

    public abstract void sendConversationMessageReceiptRead(String conversationID, ZIMConversationType conversationType, ZIMConversationMessageReceiptReadSentCallback callback);

    public abstract void sendFriendApplication(String userID, ZIMFriendApplicationSendConfig config, ZIMFriendApplicationSentCallback callback);

    public abstract void sendGroupInviteApplications(List<String> userIDs, String groupID, ZIMGroupInviteApplicationSendConfig config, ZIMGroupInviteApplicationsSentCallback callback);

    public abstract void sendGroupJoinApplication(String groupID, ZIMGroupJoinApplicationSendConfig config, ZIMGroupJoinApplicationSentCallback callback);

    /**
     * The group, peer and room send methods share one parameter list and one callback type and
     * take no conversation type, which leaves sendMessage as the variant that takes it explicitly.
     */
    public abstract void sendGroupMessage(ZIMMessage message, String toConversationID, ZIMMessageSendConfig config, ZIMMessageSentCallback callback);

    /**
     * Media sends use their own ZIMMediaMessageSentCallback, separate from the
     * ZIMMessageSentCallback of plain sends.
     */
    public abstract void sendMediaMessage(ZIMMediaMessage message, String toConversationID, ZIMConversationType conversationType, ZIMMessageSendConfig config, ZIMMediaMessageSentCallback callback);

    public abstract void sendMessage(ZIMMessage message, String toConversationID, ZIMConversationType conversationType, ZIMMessageSendConfig config, ZIMMessageSentCallback callback);

    public abstract void sendMessageReceiptsRead(List<ZIMMessage> messageList, String conversationID, ZIMConversationType conversationType, ZIMMessageReceiptsReadSentCallback callback);

    public abstract void sendPeerMessage(ZIMMessage message, String toConversationID, ZIMMessageSendConfig config, ZIMMessageSentCallback callback);

    public abstract void sendRoomMessage(ZIMMessage message, String toConversationID, ZIMMessageSendConfig config, ZIMMessageSentCallback callback);

    public abstract void setConversationDraft(String draft, String conversationID, ZIMConversationType conversationType, ZIMConversationDraftSetCallback callback);

    /**
     * Takes a boxed Integer mark, so the signature accepts null, and a list of
     * ZIMConversationBaseInfo instead of an ID and a type.
     */
    public abstract void setConversationMark(Integer conversationMark, boolean isMarked, ArrayList<ZIMConversationBaseInfo> conversationBaseInfoList, ZIMConversationMarkSetCallback callback);

    public abstract void setConversationNotificationStatus(ZIMConversationNotificationStatus status, String conversationID, ZIMConversationType conversationType, ZIMConversationNotificationStatusSetCallback callback);

    public abstract void setEventHandler(ZIMEventHandler eventHandler);

    /**
     * Takes a HashMap specifically; setRoomAttributes and setRoomMembersAttributes do the same.
     */
    public abstract void setGroupAttributes(HashMap<String, String> groupAttributes, String groupID, ZIMGroupAttributesOperatedCallback callback);

    public abstract void setGroupMemberNickname(String groupNickname, String userID, String groupID, ZIMGroupMemberNicknameUpdatedCallback callback);

    /**
     * The role is a raw int, unlike the group modes below, which use enum types.
     */
    public abstract void setGroupMemberRole(int role, String userID, String groupID, ZIMGroupMemberRoleUpdatedCallback callback);

    public abstract void setRoomAttributes(HashMap<String, String> roomAttributes, String roomID, ZIMRoomAttributesSetConfig config, ZIMRoomAttributesOperatedCallback callback);

    /**
     * Takes a single map alongside the user list, not one map per user.
     */
    public abstract void setRoomMembersAttributes(HashMap<String, String> roomAttributes, List<String> userIDs, String roomID, ZIMRoomMemberAttributesSetConfig config, ZIMRoomMembersAttributesOperatedCallback callback);

    public abstract void transferGroupOwner(String userID, String groupID, ZIMGroupOwnerTransferredCallback callback);

    /**
     * Names its conversation type parameter type rather than conversationType.
     */
    public abstract void updateConversationPinnedState(boolean isPinned, String conversationID, ZIMConversationType type, ZIMConversationPinnedStateUpdatedCallback callback);

    public abstract void updateFriendAlias(String alias, String userID, ZIMFriendAliasUpdatedCallback callback);

    /**
     * Friend attributes go as a HashMap keyed by string, with the userID after them.
     */
    public abstract void updateFriendAttributes(HashMap<String, String> friendAttributes, String userID, ZIMFriendAttributesUpdatedCallback callback);

    public abstract void updateGroupAvatarUrl(String groupAvatarUrl, String groupID, ZIMGroupAvatarUrlUpdatedCallback callback);

    /**
     * The three group mode updates each take their own enum type first and the groupID second.
     */
    public abstract void updateGroupBeInviteMode(ZIMGroupBeInviteMode mode, String groupID, ZIMGroupBeInviteModeUpdatedCallback callback);

    public abstract void updateGroupInviteMode(ZIMGroupInviteMode mode, String groupID, ZIMGroupInviteModeUpdatedCallback callback);

    public abstract void updateGroupJoinMode(ZIMGroupJoinMode mode, String groupID, ZIMGroupJoinModeUpdatedCallback callback);

    public abstract void updateGroupName(String groupName, String groupID, ZIMGroupNameUpdatedCallback callback);

    public abstract void updateGroupNotice(String groupNotice, String groupID, ZIMGroupNoticeUpdatedCallback callback);

    /**
     * Takes the data first and the message second, and has no config.
     */
    public abstract void updateMessageLocalExtendedData(String localExtendedData, ZIMMessage message, ZIMMessageLocalExtendedDataUpdatedCallback callback);

    public abstract void updateUserAvatarUrl(String userAvatarUrl, ZIMUserAvatarUrlUpdatedCallback callback);

    public abstract void updateUserExtendedData(String extendedData, ZIMUserExtendedDataUpdatedCallback callback);

    /**
     * The user profile updates take only the new value and a callback, with no user ID.
     */
    public abstract void updateUserName(String userName, ZIMUserNameUpdatedCallback callback);

    public abstract void updateUserOfflinePushRule(ZIMUserOfflinePushRule offlinePushRuleInfo, ZIMUserOfflinePushRuleUpdatedCallback callback);

    public abstract void uploadLog(ZIMLogUploadedCallback callback);

    /**
     * Overload of queryConversationList that adds a ZIMConversationFilterOption between the config
     * and the callback.
     */
    public abstract void queryConversationList(ZIMConversationQueryConfig config, ZIMConversationFilterOption option, ZIMConversationListQueriedCallback callback);

    /**
     * Overload that inserts a ZIMGroupAdvancedConfig before the callback.
     */
    public abstract void createGroup(ZIMGroupInfo groupInfo, List<String> userIDList, ZIMGroupAdvancedConfig config, ZIMGroupCreatedCallback callback);

    public abstract void createRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomCreatedCallback callback);

    /**
     * Overload taking a token string between the user info and the callback.
     */
    public abstract void login(ZIMUserInfo userInfo, String token, ZIMLoggedInCallback callback);

    /**
     * Overload taking a bare userID and a ZIMLoginConfig instead of a ZIMUserInfo.
     */
    public abstract void login(String userID, ZIMLoginConfig config, ZIMLoggedInCallback callback);
}
