package im.zego.zim.internal.generated;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for the IM SDK's native core (not rebuilt here): the methods the bridge calls. */
public abstract class ZIMGenMethod {
    public static final class CppProxy {
        public static void callCancel(long _handle, ArrayList<String> invitees, String callID, ZIMGenCallCancelConfig config, int callbackID) {
        }

        public static void acceptFriendApplication(long _handle, String userID, ZIMGenFriendApplicationAcceptConfig config, int callbackID) {
        }

        public static void acceptGroupInviteApplication(long _handle, String inviterUserID, String groupID, ZIMGenGroupInviteApplicationAcceptConfig config, int callbackID) {
        }

        public static void acceptGroupJoinApplication(long _handle, String userID, String groupID, ZIMGenGroupJoinApplicationAcceptConfig config, int callbackID) {
        }

        public static void addFriend(long _handle, String userID, ZIMGenFriendAddConfig config, int callbackID) {
        }

        public static void addUsersToBlacklist(long _handle, ArrayList<String> userIDs, int callbackID) {
        }

        public static void addMessageReaction(long _handle, String reactionType, ZIMGenMessage message, int callbackID) {
        }

        public static void beginRoomAttributesBatchOperation(long _handle, String roomID, ZIMGenRoomAttributesBatchOperationConfig config, int callbackID) {
        }

        public static void callAccept(long _handle, String callID, ZIMGenCallAcceptConfig config, int callbackID) {
        }

        public static void callEnd(long _handle, String callID, ZIMGenCallEndConfig config, int callbackID) {
        }

        public static void callInvite(long _handle, ArrayList<String> invitees, ZIMGenCallInviteConfig config, int callbackID) {
        }

        public static void callJoin(long _handle, String callID, ZIMGenCallJoinConfig config, int callbackID) {
        }

        public static void callReject(long _handle, String callID, ZIMGenCallRejectConfig config, int callbackID) {
        }

        public static void callQuit(long _handle, String callID, ZIMGenCallQuitConfig config, int callbackID) {
        }

        public static void callingInvite(long _handle, String callID, ArrayList<String> invitees, ZIMGenCallingInviteConfig config, int callbackID) {
        }

        public static void checkFriendsRelation(long _handle, ArrayList<String> userIDs, ZIMGenFriendCheckConfig config, int callbackID) {
        }

        public static void clearConversationTotalUnreadMessageCount(long _handle, int callbackID) {
        }

        public static void checkUserIsInBlacklist(long _handle, String userID, int callbackID) {
        }

        public static void clearConversationUnreadMessageCount(long handle, String conversationID, int conversationType, int callbackID) {
        }

        public static void deleteAllConversations(long _handle, ZIMGenConversationDeleteConfig config, int callbackID) {
        }

        public static void createGroup(long _handle, ZIMGenGroupInfo groupInfo, ArrayList<String> inviteUserIDs, ZIMGenGroupAdvancedConfig config, int callbackID) {
        }

        public static void clearLocalFileCache(long _handle, ZIMGenFileCacheClearConfig config, int callbackID) {
        }

        public static void createRoom(long _handle, ZIMGenRoomAdvancedConfig config, ZIMGenRoomInfo roomInfo, int callbackID) {
        }

        public static void deleteAllConversationMessages(long _handle, ZIMGenMessageDeleteConfig config, int callbackID) {
        }

        public static void deleteConversation(long _handle, String conversationID, int conversationType, ZIMGenConversationDeleteConfig config, int callbackID) {
        }

        public static void deleteAllMessage(long _handle, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int callbackID) {
        }

        public static void deleteFriends(long _handle, ArrayList<String> userIDs, ZIMGenFriendDeleteConfig config, int callbackID) {
        }

        public static void deleteMessageReaction(long _handle, String reactionType, ZIMGenMessage message, int callbackID) {
        }

        public static void deleteGroupAttributes(long _handle, ArrayList<String> keys, String groupID, int callbackID) {
        }

        public static void deleteMessages(long _handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int callbackID) {
        }

        public static void deleteRoomAttributes(long _handle, ArrayList<String> keys, String roomID, ZIMGenRoomAttributesDeleteConfig config, int callbackID) {
        }

        public static void inviteUsersIntoGroup(long _handle, ArrayList<String> invitees, String groupID, int callbackID) {
        }

        public static void endRoomAttributesBatchOperation(long _handle, String roomID, int callbackID) {
        }

        public static void destroy(long _handle) {
        }

        public static void dismissGroup(long _handle, String groupID, int callbackID) {
        }

        public static void downloadMediaFile(long _handle, ZIMGenMessage message, int fileType, int callbackID) {
        }

        public static void enterRoom(long _handle, ZIMGenRoomInfo roomInfo, ZIMGenRoomAdvancedConfig config, int callbackID) {
        }

        public static void exportLocalMessages(long _handle, String dirPath, ZIMGenMessageExportConfig config, int callbackID) {
        }

        public static String getVersion() {
        return "2.17.1.2819";
        }

        public static long getInstance() {
        return 0;
        }

        public static void importLocalMessages(long _handle, String dirPath, ZIMGenMessageImportConfig config, int callbackID) {
        }

        public static void insertMessageToLocalDB(long _handle, ZIMGenMessage message, String conversationID, int conversationType, String sendUserID, int callbackID) {
        }

        public static void leaveAllRoom(long _handle, int callbackID) {
        }

        public static void joinRoom(long _handle, String roomID, int callbackID) {
        }

        public static void joinGroup(long _handle, String groupID, int callbackID) {
        }

        public static void kickGroupMembers(long _handle, ArrayList<String> userIDs, String groupID, int callbackID) {
        }

        public static void leaveGroup(long _handle, String groupID, int callbackID) {
        }

        public static void login(long _handle, String userID, ZIMGenLoginConfig config, int callbackID) {
        }

        public static void logout(long _handle) {
        }

        public static void muteGroup(long _handle, boolean isMute, String groupID, ZIMGenGroupMuteConfig config, int callbackID) {
        }

        public static void muteGroupMemberList(long _handle, boolean isMute, ArrayList<String> memberList, String groupID, ZIMGenGroupMemberMuteConfig config, int callbackID) {
        }

        public static void queryBlacklist(long _handle, ZIMGenBlacklistQueryConfig config, int callbackID) {
        }

        public static void queryCallList(long _handle, ZIMGenQueryCallListConfig config, int callbackID) {
        }

        public static void queryCombineMessage(long _handle, ZIMGenMessage message, int callbackID) {
        }

        public static void queryConversation(long _handle, String conversationID, int conversationType, int callbackID) {
        }

        public static void queryConversationList(long _handle, ZIMGenConversationQueryConfig config, int callbackID) {
        }

        public static void queryConversationListWithConfig(long _handle, ZIMGenConversationQueryConfig queryConfig, ZIMGenConversationFilterOption filterOption, int callbackID) {
        }

        public static void queryConversationTotalUnreadCount(long _handle, ZIMGenConversationTotalUnreadCountQueryConfig config, int callbackID) {
        }

        public static void queryConversationPinnedList(long _handle, ZIMGenConversationQueryConfig config, int callbackID) {
        }

        public static void queryFriendApplicationList(long _handle, ZIMGenFriendApplicationListQueryConfig config, int callbackID) {
        }

        public static void queryFriendList(long _handle, ZIMGenFriendListQueryConfig config, int callbackID) {
        }

        public static boolean setGeofencingConfig(int type, ArrayList<Integer> areaList) {
        return false;
        }

        public static void replyMessage(long _handle, ZIMGenMessage message, ZIMGenMessage messageToReply, ZIMGenMessageSendConfig config, int callbackID) {
        }

        public static void queryRoomMembersAttributes(long _handle, ArrayList<String> userIDs, String roomID, int callbackID) {
        }

        public static void queryRoomMemberAttributesList(long _handle, String roomID, ZIMGenRoomMemberAttributesQueryConfig config, int callbackID) {
        }

        public static void queryRoomMemberList(long _handle, String roomID, ZIMGenRoomMemberQueryConfig config, int callbackID) {
        }

        public static void queryRoomMembers(long _handle, ArrayList<String> userIDs, String roomID, int callbackID) {
        }

        public static void querySelfUserInfo(long _handle, int callbackID) {
        }

        public static void queryRoomOnlineMemberCount(long _handle, String roomID, int callbackID) {
        }

        public static void queryUsersInfo(long _handle, ArrayList<String> userIDs, ZIMGenUsersInfoQueryConfig config, int callbackID) {
        }

        public static void rejectFriendApplication(long _handle, String userID, ZIMGenFriendApplicationRejectConfig config, int callbackID) {
        }

        public static void rejectGroupInviteApplication(long _handle, String inviterUserID, String groupID, ZIMGenGroupInviteApplicationRejectConfig config, int callbackID) {
        }

        public static void removeUsersFromBlacklist(long _handle, ArrayList<String> userIDs, int callbackID) {
        }

        public static void renewToken(long _handle, String token, int callbackID) {
        }

        public static void searchLocalMessages(long _handle, String conversationID, int conversationType, ZIMGenMessageSearchConfig config, int callbackID) {
        }

        public static void searchGroups(long _handle, ZIMGenGroupSearchConfig config, int callbackID) {
        }

        public static void revokeMessage(long _handle, ZIMGenMessage message, ZIMGenMessageRevokeConfig config, int callbackID) {
        }

        public static void searchLocalConversations(long _handle, ZIMGenConversationSearchConfig config, int callbackID) {
        }

        public static void sendFriendApplication(long _handle, String userID, ZIMGenFriendApplicationSendConfig config, int callbackID) {
        }

        public static void sendConversationMessageReceiptRead(long _handle, String conversationID, int conversationType, int callbackID) {
        }

        public static void sendGroupInviteApplications(long _handle, ArrayList<String> toUserIDs, String groupID, ZIMGenGroupInviteApplicationSendConfig config, int callbackID) {
        }

        public static void sendGroupJoinApplication(long _handle, String groupID, ZIMGenGroupJoinApplicationSendConfig config, int callbackID) {
        }

        public static void sendMediaMessage(long _handle, ZIMGenMessage message, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int callbackID) {
        }

        public static void sendGroupMessage(long _handle, ZIMGenMessage message, String toGroupID, ZIMGenMessageSendConfig config, int callbackID) {
        }

        public static void sendMessage(long _handle, ZIMGenMessage message, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int callbackID) {
        }

        public static void rejectGroupJoinApplication(long _handle, String userID, String groupID, ZIMGenGroupJoinApplicationRejectConfig config, int callbackID) {
        }

        public static void setAdvancedConfig(String key, String value) {
        }

        public static void sendMessageReceiptsRead(long _handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, int callbackID) {
        }

        public static void sendPeerMessage(long _handle, ZIMGenMessage message, String toUserID, ZIMGenMessageSendConfig config, int callbackID) {
        }

        public static void sendRoomMessage(long _handle, ZIMGenMessage message, String toRoomID, ZIMGenMessageSendConfig config, int callbackID) {
        }

        public static void searchGroupMembers(long _handle, String groupID, ZIMGenGroupMemberSearchConfig config, int callbackID) {
        }

        public static void setCacheConfig(String rootCachePath) {
        }

        public static void setCallbacks(ZIMGenCallbacks callbacks) {
        }

        public static void setConversationDraft(long _handle, String draft, String conversationID, int conversationType, int callbackID) {
        }

        public static void searchGlobalLocalMessages(long _handle, ZIMGenMessageSearchConfig config, int callbackID) {
        }

        public static void setConversationMark(long _handle, int markType, boolean isSet, ArrayList<ZIMGenConversationBaseInfo> conversationBaseInfoList, int callbackID) {
        }

        public static void setConversationNotificationStatus(long _handle, int status, String conversationID, int conversationType, int callbackID) {
        }

        public static void updateGroupName(long _handle, String groupName, String groupID, int callbackID) {
        }

        public static void updateConversationPinnedState(long _handle, boolean isPinned, String conversationID, int conversationType, int callbackID) {
        }

        public static void setRoomMembersAttributes(long _handle, HashMap<String, String> attributes, ArrayList<String> userIDs, String roomID, ZIMGenRoomMemberAttributesSetConfig config, int callbackID) {
        }

        public static void setGroupAttributes(long _handle, HashMap<String, String> groupAttributes, String groupID, int callbackID) {
        }

        public static void transferGroupOwner(long _handle, String toUserID, String groupID, int callbackID) {
        }

        public static void setPushID(String pushID) {
        }

        public static void updateGroupAvatarUrl(long _handle, String groupAvatarUrl, String groupID, int callbackID) {
        }

        public static void updateFriendAlias(long _handle, String alias, String userID, int callbackID) {
        }

        public static void setGroupMemberRole(long _handle, int role, String toUserID, String groupID, int callbackID) {
        }

        public static void updateGroupBeInviteMode(long _handler, int mode, String groupID, int callbackID) {
        }

        public static void updateGroupInviteMode(long _handler, int mode, String groupID, int callbackID) {
        }

        public static void updateGroupJoinMode(long _handler, int mode, String groupID, int callbackID) {
        }

        public static void searchLocalFriends(long _handle, ZIMGenFriendSearchConfig config, int callbackID) {
        }

        public static void updateGroupNotice(long _handle, String notice, String groupID, int callbackID) {
        }

        public static void updateFriendAttributes(long _handle, HashMap<String, String> attributes, String userID, int callbackID) {
        }

        public static void updateUserAvatarUrl(long _handle, String userAvatarUrl, int callbackID) {
        }

        public static void updateUserExtendedData(long _handle, String userExtendedData, int callbackID) {
        }

        public static void queryRoomAllAttributes(long _handle, String roomID, int callbackID) {
        }

        public static void updateUserName(long _handle, String userName, int callbackID) {
        }

        public static void updateUserOfflinePushRule(long _handle, ZIMGenUserOfflinePushRule offlinePushRule, int callbackID) {
        }

        public static void setRoomAttributes(long _handle, HashMap<String, String> roomAttributes, String roomID, ZIMGenRoomAttributesSetConfig config, int callbackID) {
        }

        public static void uploadLog(long _handle, int callbackID) {
        }

        public static void setGroupMemberNickname(long _handle, String nickname, String toUserID, String groupID, int callbackID) {
        }

        public static void setLogConfig(String dir, long size) {
        }

        public static void leaveRoom(long _handle, String roomID, int callbackID) {
        }

        public static void queryGroupApplicationList(long _handler, ZIMGenGroupApplicationListQueryConfig config, int callbackID) {
        }

        public static void queryGroupAttributes(long _handle, ArrayList<String> keys, String groupID, int callbackID) {
        }

        public static void queryGroupInfo(long _handle, String groupID, int callbackID) {
        }

        public static void queryGroupList(long _handle, int callbackID) {
        }

        public static void queryGroupMemberMutedList(long _handle, String groupID, ZIMGenGroupMemberMutedListQueryConfig config, int callbackID) {
        }

        public static void queryGroupMemberList(long _handle, String groupID, ZIMGenGroupMemberQueryConfig config, int callbackID) {
        }

        public static void queryGroupMemberCount(long _handle, String groupID, int callbackID) {
        }

        public static void queryRepliedMessageList(long _handle, ZIMGenMessage messageToQueryReplied, ZIMGenRepliedListQueryConfig config, int callbackID) {
        }

        public static void queryMessageReceiptsInfo(long _handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, int callbackID) {
        }

        public static void queryLocalFileCache(long _handle, ZIMGenFileCacheQueryConfig config, int callbackID) {
        }

        public static void queryMessageReactionUserList(long _handle, ZIMGenMessage message, ZIMGenMessageReactionUserQueryConfig config, int callbackID) {
        }

        public static void updateMessageLocalExtendedData(long _handle, String localExtendedData, ZIMGenMessage message, int callbackID) {
        }

        public static void queryFriendsInfo(long _handle, ArrayList<String> userIDs, int callbackID) {
        }

        public static void queryGroupMessageReceiptReadMemberList(long _handle, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int callbackID) {
        }

        public static void queryGroupMessageReceiptUnReadMemberList(long _handle, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int callbackID) {
        }

        public static void queryHistoryMessage(long _handle, String conversationID, int conversationType, ZIMGenMessageQueryConfig config, int callbackID) {
        }

        public static void queryGroupMemberInfo(long _handle, String userID, String groupID, int callbackID) {
        }

        public static void queryMessages(long _handle, ArrayList<Long> messageSeqList, String conversationID, int conversationType, int callbackID) {
        }

        public static void queryGroupAllAttributes(long _handle, String groupID, int callbackID) {
        }
    }
}
