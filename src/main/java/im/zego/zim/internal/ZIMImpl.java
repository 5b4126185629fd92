/*
 * Implements the client by passing its requests to a native library through ZIMGenCppBridge. Each
 * call carries the native handle that createZIM obtained. A method that takes a callback first
 * draws a sequence number from this instance's counter. It stores the callback, and for some
 * message calls the caller's message object, in a map keyed by that number. Only then does it call
 * the native function with the same number, so a reply that carries it can be matched to its
 * callback. A static table from handle to instance lets getInstance and getZIMInstance find the
 * live object; the constructor fills that table and destroy removes the entry.
 */
package im.zego.zim.internal;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import im.zego.zim.ZIM;
import im.zego.zim.callback.ZIMBlacklistCheckedCallback;
import im.zego.zim.callback.ZIMBlacklistQueriedCallback;
import im.zego.zim.callback.ZIMBlacklistUsersAddedCallback;
import im.zego.zim.callback.ZIMBlacklistUsersRemovedCallback;
import im.zego.zim.callback.ZIMCallAcceptanceSentCallback;
import im.zego.zim.callback.ZIMCallCancelSentCallback;
import im.zego.zim.callback.ZIMCallEndSentCallback;
import im.zego.zim.callback.ZIMCallInvitationListQueriedCallback;
import im.zego.zim.callback.ZIMCallInvitationSentCallback;
import im.zego.zim.callback.ZIMCallJoinSentCallback;
import im.zego.zim.callback.ZIMCallQuitSentCallback;
import im.zego.zim.callback.ZIMCallRejectionSentCallback;
import im.zego.zim.callback.ZIMCallingInvitationSentCallback;
import im.zego.zim.callback.ZIMCombineMessageDetailQueriedCallback;
import im.zego.zim.callback.ZIMConversationDeletedCallback;
import im.zego.zim.callback.ZIMConversationDraftSetCallback;
import im.zego.zim.callback.ZIMConversationListQueriedCallback;
import im.zego.zim.callback.ZIMConversationMarkSetCallback;
import im.zego.zim.callback.ZIMConversationMessageReceiptReadSentCallback;
import im.zego.zim.callback.ZIMConversationMessagesAllDeletedCallback;
import im.zego.zim.callback.ZIMConversationNotificationStatusSetCallback;
import im.zego.zim.callback.ZIMConversationPinnedListQueriedCallback;
import im.zego.zim.callback.ZIMConversationPinnedStateUpdatedCallback;
import im.zego.zim.callback.ZIMConversationQueriedCallback;
import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountQueriedCallback;
import im.zego.zim.callback.ZIMConversationUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMConversationsAllDeletedCallback;
import im.zego.zim.callback.ZIMConversationsSearchedCallback;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMFileCacheClearedCallback;
import im.zego.zim.callback.ZIMFileCacheQueriedCallback;
import im.zego.zim.callback.ZIMFriendAddedCallback;
import im.zego.zim.callback.ZIMFriendAliasUpdatedCallback;
import im.zego.zim.callback.ZIMFriendApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMFriendApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMFriendApplicationRejectedCallback;
import im.zego.zim.callback.ZIMFriendApplicationSentCallback;
import im.zego.zim.callback.ZIMFriendAttributesUpdatedCallback;
import im.zego.zim.callback.ZIMFriendListQueriedCallback;
import im.zego.zim.callback.ZIMFriendsDeletedCallback;
import im.zego.zim.callback.ZIMFriendsInfoQueriedCallback;
import im.zego.zim.callback.ZIMFriendsRelationCheckedCallback;
import im.zego.zim.callback.ZIMFriendsSearchedCallback;
import im.zego.zim.callback.ZIMGroupApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMGroupAttributesOperatedCallback;
import im.zego.zim.callback.ZIMGroupAttributesQueriedCallback;
import im.zego.zim.callback.ZIMGroupAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMGroupBeInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupCreatedCallback;
import im.zego.zim.callback.ZIMGroupDismissedCallback;
import im.zego.zim.callback.ZIMGroupInfoQueriedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationsSentCallback;
import im.zego.zim.callback.ZIMGroupInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationSentCallback;
import im.zego.zim.callback.ZIMGroupJoinModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupJoinedCallback;
import im.zego.zim.callback.ZIMGroupLeftCallback;
import im.zego.zim.callback.ZIMGroupListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberCountQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberInfoQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberKickedCallback;
import im.zego.zim.callback.ZIMGroupMemberListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberMutedListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberNicknameUpdatedCallback;
import im.zego.zim.callback.ZIMGroupMemberRoleUpdatedCallback;
import im.zego.zim.callback.ZIMGroupMembersMutedCallback;
import im.zego.zim.callback.ZIMGroupMembersSearchedCallback;
import im.zego.zim.callback.ZIMGroupMessageReceiptMemberListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMutedCallback;
import im.zego.zim.callback.ZIMGroupNameUpdatedCallback;
import im.zego.zim.callback.ZIMGroupNoticeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupOwnerTransferredCallback;
import im.zego.zim.callback.ZIMGroupUsersInvitedCallback;
import im.zego.zim.callback.ZIMGroupsSearchedCallback;
import im.zego.zim.callback.ZIMLogUploadedCallback;
import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMMediaDownloadedCallback;
import im.zego.zim.callback.ZIMMediaMessageSentCallback;
import im.zego.zim.callback.ZIMMessageDeletedCallback;
import im.zego.zim.callback.ZIMMessageExportedCallback;
import im.zego.zim.callback.ZIMMessageImportedCallback;
import im.zego.zim.callback.ZIMMessageInsertedCallback;
import im.zego.zim.callback.ZIMMessageLocalExtendedDataUpdatedCallback;
import im.zego.zim.callback.ZIMMessageQueriedCallback;
import im.zego.zim.callback.ZIMMessageReactionAddedCallback;
import im.zego.zim.callback.ZIMMessageReactionDeletedCallback;
import im.zego.zim.callback.ZIMMessageReactionUserListQueriedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsInfoQueriedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsReadSentCallback;
import im.zego.zim.callback.ZIMMessageRepliedListQueriedCallback;
import im.zego.zim.callback.ZIMMessageRevokedCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.callback.ZIMMessageSentFullCallback;
import im.zego.zim.callback.ZIMMessagesGlobalSearchedCallback;
import im.zego.zim.callback.ZIMMessagesSearchedCallback;
import im.zego.zim.callback.ZIMRoomAllLeftCallback;
import im.zego.zim.callback.ZIMRoomAttributesBatchOperatedCallback;
import im.zego.zim.callback.ZIMRoomAttributesOperatedCallback;
import im.zego.zim.callback.ZIMRoomAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomCreatedCallback;
import im.zego.zim.callback.ZIMRoomEnteredCallback;
import im.zego.zim.callback.ZIMRoomJoinedCallback;
import im.zego.zim.callback.ZIMRoomLeftCallback;
import im.zego.zim.callback.ZIMRoomMemberAttributesListQueriedCallback;
import im.zego.zim.callback.ZIMRoomMemberQueriedCallback;
import im.zego.zim.callback.ZIMRoomMembersAttributesOperatedCallback;
import im.zego.zim.callback.ZIMRoomMembersAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomMembersQueriedCallback;
import im.zego.zim.callback.ZIMRoomOnlineMemberCountQueriedCallback;
import im.zego.zim.callback.ZIMSelfUserInfoQueriedCallback;
import im.zego.zim.callback.ZIMTokenRenewedCallback;
import im.zego.zim.callback.ZIMUserAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMUserExtendedDataUpdatedCallback;
import im.zego.zim.callback.ZIMUserNameUpdatedCallback;
import im.zego.zim.callback.ZIMUserOfflinePushRuleUpdatedCallback;
import im.zego.zim.callback.ZIMUsersInfoQueriedCallback;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMBlacklistQueryConfig;
import im.zego.zim.entity.ZIMCacheConfig;
import im.zego.zim.entity.ZIMCallAcceptConfig;
import im.zego.zim.entity.ZIMCallCancelConfig;
import im.zego.zim.entity.ZIMCallEndConfig;
import im.zego.zim.entity.ZIMCallInvitationQueryConfig;
import im.zego.zim.entity.ZIMCallInviteConfig;
import im.zego.zim.entity.ZIMCallJoinConfig;
import im.zego.zim.entity.ZIMCallQuitConfig;
import im.zego.zim.entity.ZIMCallRejectConfig;
import im.zego.zim.entity.ZIMCallingInviteConfig;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMConversationBaseInfo;
import im.zego.zim.entity.ZIMConversationDeleteConfig;
import im.zego.zim.entity.ZIMConversationFilterOption;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMConversationSearchConfig;
import im.zego.zim.entity.ZIMConversationTotalUnreadMessageCountQueryConfig;
import im.zego.zim.entity.ZIMFileCacheClearConfig;
import im.zego.zim.entity.ZIMFileCacheQueryConfig;
import im.zego.zim.entity.ZIMFriendAddConfig;
import im.zego.zim.entity.ZIMFriendApplicationAcceptConfig;
import im.zego.zim.entity.ZIMFriendApplicationListQueryConfig;
import im.zego.zim.entity.ZIMFriendApplicationRejectConfig;
import im.zego.zim.entity.ZIMFriendApplicationSendConfig;
import im.zego.zim.entity.ZIMFriendDeleteConfig;
import im.zego.zim.entity.ZIMFriendListQueryConfig;
import im.zego.zim.entity.ZIMFriendRelationCheckConfig;
import im.zego.zim.entity.ZIMFriendSearchConfig;
import im.zego.zim.entity.ZIMGroupAdvancedConfig;
import im.zego.zim.entity.ZIMGroupApplicationListQueryConfig;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMGroupInviteApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupMemberMuteConfig;
import im.zego.zim.entity.ZIMGroupMemberMutedListQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberSearchConfig;
import im.zego.zim.entity.ZIMGroupMessageReceiptMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMuteConfig;
import im.zego.zim.entity.ZIMGroupSearchConfig;
import im.zego.zim.entity.ZIMLogConfig;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeleteConfig;
import im.zego.zim.entity.ZIMMessageExportConfig;
import im.zego.zim.entity.ZIMMessageImportConfig;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageReactionUserQueryConfig;
import im.zego.zim.entity.ZIMMessageRepliedListQueryConfig;
import im.zego.zim.entity.ZIMMessageRevokeConfig;
import im.zego.zim.entity.ZIMMessageSearchConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomAttributesBatchOperationConfig;
import im.zego.zim.entity.ZIMRoomAttributesDeleteConfig;
import im.zego.zim.entity.ZIMRoomAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesQueryConfig;
import im.zego.zim.entity.ZIMRoomMemberAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomMemberQueryConfig;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUserOfflinePushRule;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMGeofencingType;
import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMMediaFileType;
import im.zego.zim.internal.generated.ZIMBridge;
import im.zego.zim.internal.generated.ZIMCovert;
import im.zego.zim.internal.generated.ZIMGenCppBridge;
import im.zego.zim.internal.util.ZIMLogUtil;
import im.zego.zim.internal.util.ZIMSysUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A final subclass of ZIM whose constructor is private, so instances come only from createZIM.
 * That path has already rejected a version mismatch, a null context and a zero handle.
 */
public final class ZIMImpl extends ZIM {

    /**
     * A handler bound to the main thread's looper, built once when the class initializes and
     * shared by all instances. Anything posted to it runs on the main thread, whichever thread
     * posts it.
     */
    public static final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * The listener for events that arrive without a request. It is null until setEventHandler
     * assigns one, so any code that reads it must cope with null.
     */
    public ZIMEventHandler eventHandler;

    /**
     * The native handle returned by create. It is the first argument of each per-instance native
     * call, so the library knows which client a request belongs to. It is never 0 in a constructed
     * instance, because createZIM returns null instead of constructing when create yields 0.
     */
    private final long handle;
    /**
     * The request counter for this instance. incrementAndGet makes the first number 1, gives
     * distinct values to callers racing on different threads, and wraps from Integer.MAX_VALUE to
     * Integer.MIN_VALUE only after about four billion requests.
     */
    private AtomicInteger sequence = new AtomicInteger(0);
    /**
     * The context given to createZIM. It is never null here, because createZIM throws on a null
     * context before the constructor runs.
     */
    public final Context context;

    /**
     * HashMap whose single-key operations are synchronized, so puts from app threads and reads
     * from the native reply thread do not race.
     */
    private static final class SyncHashMap<K, V> extends HashMap<K, V> {
        /**
         * Only put, get, remove and containsKey take the map's own lock. Iteration, size, clear
         * and bulk methods such as putAll fall through to plain HashMap, so code that shares these
         * maps across threads should stay with the four overridden methods.
         */
        @Override
        public synchronized V put(K key, V value) { return super.put(key, value); }

        @Override
        public synchronized V get(Object key) { return super.get(key); }

        /**
         * remove returns the stored value and deletes it in one locked step. If two threads remove
         * the same seq, exactly one receives the callback and the other gets null, so an entry
         * cannot be delivered twice this way.
         */
        @Override
        public synchronized V remove(Object key) { return super.remove(key); }

        /**
         * Calling containsKey and then get takes the lock twice, and another thread can change the
         * entry in between. remove on its own does the check and the take as one step.
         */
        @Override
        public synchronized boolean containsKey(Object key) { return super.containsKey(key); }
    }

    /**
     * Holds callbacks of several unrelated types as Object. It is used by the group invite and
     * join application accept, reject and send calls, by queryGroupApplicationList, by
     * queryHistoryMessage and by queryMessages. Seqs are unique within an instance, so these
     * entries never collide. The code that reads an entry must know which request the seq came
     * from before it can cast the value.
     */
    public final HashMap<Integer, Object> commonCallbacks = new SyncHashMap<>();

    /**
     * Holds caller-owned message objects under the same seq as their callback. The send, reply and
     * insert methods add an entry only when getMessageID and getLocalMessageID are both 0.
     * downloadMediaFile and updateMessageLocalExtendedData always add one. The value stored is the
     * argument itself, separate from what getGenMessage builds for the native call.
     */
    public final HashMap<Integer, ZIMMessage> messageObjMap = new SyncHashMap<>();

    public final HashMap<Integer, ZIMLogUploadedCallback> logUploadedCallbacks = new SyncHashMap<>();

    /**
     * Shared by all three login overloads. Each attempt registers under its own seq, so two
     * overlapping logins keep separate entries.
     */
    public final HashMap<Integer, ZIMLoggedInCallback> loggedInCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMTokenRenewedCallback> tokenRenewedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMUserNameUpdatedCallback> userNameUpdatedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMUserAvatarUrlUpdatedCallback> userAvatarUpdatedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMUserExtendedDataUpdatedCallback> userExtendedDataUpdatedCallbacks = new SyncHashMap<>();

    /**
     * Filled by updateUserOfflinePushRule, whose rule argument is converted with
     * getGenUserOfflinePushRule before it goes to native.
     */
    public final HashMap<Integer, ZIMUserOfflinePushRuleUpdatedCallback> userOfflinePushRuleInfoUpdatedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMSelfUserInfoQueriedCallback> selfUserInfoQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMUsersInfoQueriedCallback> usersInfoQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessageQueriedCallback> messageQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessagesGlobalSearchedCallback> messageGlobalSearchCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessagesSearchedCallback> messageSearchCallbacks = new SyncHashMap<>();

    /**
     * Filled by searchLocalConversations, despite the message-search wording of the field name.
     */
    public final HashMap<Integer, ZIMConversationsSearchedCallback> conversationMessageGlobalSearchCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessageLocalExtendedDataUpdatedCallback> messageLocalExtendedDataUpdatedCallbacks = new SyncHashMap<>();

    /**
     * Shared by sendMessage, sendPeerMessage, sendGroupMessage and sendRoomMessage. replyMessage
     * and sendMediaMessage register in their own maps, sentFullCallbackHashMap and
     * mediaMessageSentCallbacks.
     */
    public final HashMap<Integer, ZIMMessageSentCallback> messageSentCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMediaMessageSentCallback> mediaMessageSentCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMediaDownloadedCallback> mediaDownloadedCallbacks = new SyncHashMap<>();

    /**
     * Both createRoom overloads register here. The two differ only in whether a caller-supplied
     * advanced config reaches the converter.
     */
    public final HashMap<Integer, ZIMRoomCreatedCallback> roomCreatedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMRoomJoinedCallback> roomJoinedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMRoomEnteredCallback> roomEnteredCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMRoomLeftCallback> roomLeftCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMRoomAllLeftCallback> allRoomLeftCallbacks = new SyncHashMap<>();

    /**
     * Filled by queryRoomOnlineMemberCount.
     */
    public final HashMap<Integer, ZIMRoomOnlineMemberCountQueriedCallback> onlineCountQueriedCallbacks = new SyncHashMap<>();

    /**
     * Filled by queryRoomMemberList, which sends a query config. queryRoomMembers, which sends
     * explicit user IDs, uses roomMembersQueriedCallbacks below.
     */
    public final HashMap<Integer, ZIMRoomMemberQueriedCallback> roomMemberQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMRoomMembersQueriedCallback> roomMembersQueriedCallbacks = new SyncHashMap<>();

    /**
     * Shared by deleteAllMessage and deleteMessages. Both are single-conversation deletes, and the
     * reply handling cannot tell them apart except by seq.
     */
    public final HashMap<Integer, ZIMMessageDeletedCallback> messageDeletedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMConversationMessagesAllDeletedCallback> conversationMessagesAllDeletedCallbacks = new SyncHashMap<>();

    /**
     * Shared by both queryConversationList overloads, even though they call different native
     * functions.
     */
    public final HashMap<Integer, ZIMConversationListQueriedCallback> conversationListQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMConversationQueriedCallback> conversationQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMConversationPinnedListQueriedCallback> conversationPinnedListQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMConversationPinnedStateUpdatedCallback> conversationPinnedStateUpdatedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMConversationDeletedCallback> conversationDeletedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMConversationsAllDeletedCallback> conversationsAllDeletedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMConversationUnreadMessageCountClearedCallback> conversationUnreadMessageCountClearedCallbacks = new SyncHashMap<>();

    /**
     * Filled by clearConversationTotalUnreadMessageCount. The per-conversation clear uses
     * conversationUnreadMessageCountClearedCallbacks above.
     */
    public final HashMap<Integer, ZIMConversationTotalUnreadMessageCountClearedCallback> conversationsAllUnreadMessageCountClearedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMConversationNotificationStatusSetCallback> conversationNotificationStatusSetCallbacks = new SyncHashMap<>();

    /**
     * Shared by setRoomAttributes and deleteRoomAttributes.
     */
    public final HashMap<Integer, ZIMRoomAttributesOperatedCallback> roomAttributesOperatedCallbacks = new SyncHashMap<>();

    /**
     * Filled only by endRoomAttributesBatchOperation. beginRoomAttributesBatchOperation takes no
     * callback and stores nothing, although it still uses up a seq.
     */
    public final HashMap<Integer, ZIMRoomAttributesBatchOperatedCallback> roomAttributesBatchOperatedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMRoomAttributesQueriedCallback> roomAllAttributesQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMRoomMemberAttributesListQueriedCallback> roomMemberAttributesListQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMRoomMembersAttributesOperatedCallback> roomMembersAttributesOperatedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMRoomMembersAttributesQueriedCallback> roomMembersAttributesQueriedCallbacks = new SyncHashMap<>();

    /**
     * Both createGroup overloads register here. The shorter one passes a null advanced config to
     * the converter.
     */
    public final HashMap<Integer, ZIMGroupCreatedCallback> groupCreatedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupDismissedCallback> groupDismissedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupJoinedCallback> groupJoinedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupLeftCallback> groupLeftCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupUsersInvitedCallback> groupUsersInvitedCallbacks = new SyncHashMap<>();

    /**
     * Filled by kickGroupMembers.
     */
    public final HashMap<Integer, ZIMGroupMemberKickedCallback> groupMemberKickedoutCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupOwnerTransferredCallback> groupOwnerTransferredCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupNameUpdatedCallback> groupNameUpdatedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupAvatarUrlUpdatedCallback> groupAvatarUpdatedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupNoticeUpdatedCallback> groupNoticeUpdatedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupJoinModeUpdatedCallback> groupJoinModeUpdateCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupInviteModeUpdatedCallback> groupInviteModeUpdateCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupBeInviteModeUpdatedCallback> groupBeInviteModeUpdateCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupMutedCallback> groupMutedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupMembersMutedCallback> groupMembersMutedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupMemberMutedListQueriedCallback> groupMemberMutedListQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupInfoQueriedCallback> groupInfoQueriedCallbacks = new SyncHashMap<>();

    /**
     * Shared by setGroupAttributes and deleteGroupAttributes.
     */
    public final HashMap<Integer, ZIMGroupAttributesOperatedCallback> groupAttributesOperatedCallbacks = new SyncHashMap<>();

    /**
     * Shared by queryGroupAllAttributes and by queryGroupAttributes, which sends a key list.
     */
    public final HashMap<Integer, ZIMGroupAttributesQueriedCallback> groupAttributesQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupMemberRoleUpdatedCallback> groupMemberRoleUpdatedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupMemberNicknameUpdatedCallback> groupMemberNicknameUpdatedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupMemberInfoQueriedCallback> groupMemberInfoQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupListQueriedCallback> groupListQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupMemberListQueriedCallback> groupMemberListQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupMemberCountQueriedCallback> groupMemberCountQueriedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMCallInvitationSentCallback> callInvitationSentCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMCallingInvitationSentCallback> callingInvitationSentCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMCallJoinSentCallback> callJoinSentCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMCallQuitSentCallback> callQuitSentCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMCallEndSentCallback> callEndSentCallback = new SyncHashMap<>();

    /**
     * Filled by queryCallInvitationList, which calls the native queryCallList.
     */
    public final HashMap<Integer, ZIMCallInvitationListQueriedCallback> callListQueriedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMFriendAddedCallback> friendAddedCallback = new SyncHashMap<>();

    /**
     * Filled by checkFriendsRelation.
     */
    public final HashMap<Integer, ZIMFriendsRelationCheckedCallback> friendCheckedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMFriendsDeletedCallback> friendDeletedCallback = new SyncHashMap<>();

    /**
     * Filled by updateFriendAlias.
     */
    public final HashMap<Integer, ZIMFriendAliasUpdatedCallback> friendAliasCallback = new SyncHashMap<>();

    /**
     * Filled by queryFriendsInfo, which sends the ID list with no config.
     */
    public final HashMap<Integer, ZIMFriendsInfoQueriedCallback> friendQueriedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMFriendApplicationRejectedCallback> friendApplicationRejectedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMFriendListQueriedCallback> friendListQueriedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMFriendApplicationListQueriedCallback> friendApplicationListQueriedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMBlacklistUsersRemovedCallback> blacklistUsersRemovedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMBlacklistQueriedCallback> blacklistQueriedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMBlacklistCheckedCallback> blacklistCheckedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMFriendsSearchedCallback> friendSearchedCallbackHashMap = new SyncHashMap<>();

    public final HashMap<Integer, ZIMBlacklistUsersAddedCallback> blacklistUsersAddedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMFriendApplicationAcceptedCallback> friendApplicationAcceptedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMFriendAttributesUpdatedCallback> friendAttributesUpdatedCallback = new SyncHashMap<>();

    /**
     * Filled by sendFriendApplication. addFriend is a separate request and registers in
     * friendAddedCallback.
     */
    public final HashMap<Integer, ZIMFriendApplicationSentCallback> sendFriendAddedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMCallCancelSentCallback> callCancelSentCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMCallAcceptanceSentCallback> callAcceptanceSentCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMCallRejectionSentCallback> callRejectionSentCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessageInsertedCallback> messageInsertedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessageRevokedCallback> messageRevokedCallbacks = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessageReceiptsReadSentCallback> messageReceiptsReadCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMConversationMessageReceiptReadSentCallback> conversationReceiptReadCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessageImportedCallback> messageImportedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessageExportedCallback> messageExportedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMFileCacheClearedCallback> fileCacheClearedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMFileCacheQueriedCallback> fileCacheQueriedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMConversationDraftSetCallback> conversationDraftSetCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMConversationMarkSetCallback> conversationMarkSetCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMConversationTotalUnreadMessageCountQueriedCallback> conversationTotalUnreadMessageCountQueriedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessageReceiptsInfoQueriedCallback> messageReceiptsInfoQueriedCallback = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessageReactionAddedCallback> messageReactionAddCallbackHashMap = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessageReactionDeletedCallback> messageReactionDeleteCallbackHashMap = new SyncHashMap<>();

    public final HashMap<Integer, ZIMCombineMessageDetailQueriedCallback> combineMessageDetailQueriedCallbackHashMap = new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessageReactionUserListQueriedCallback> messageReactionUsersQueryCallbackHashMap=new SyncHashMap<>();

    /**
     * Shared by the read and the unread receipt member list queries. Only the seq distinguishes
     * the two replies.
     */
    public final HashMap<Integer, ZIMGroupMessageReceiptMemberListQueriedCallback> groupMessageReceiptMemberListCallback=new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupsSearchedCallback> groupsSearchedCallbacks=new SyncHashMap<>();

    public final HashMap<Integer, ZIMGroupMembersSearchedCallback> groupMembersSearchedCallbacks=new SyncHashMap<>();

    /**
     * Filled by replyMessage, the one send-style method whose callback type is
     * ZIMMessageSentFullCallback.
     */
    public final HashMap<Integer, ZIMMessageSentFullCallback> sentFullCallbackHashMap=new SyncHashMap<>();

    public final HashMap<Integer, ZIMMessageRepliedListQueriedCallback> repliedListQueriedCallbackHashMap=new SyncHashMap<>();

    /**
     * A static table from native handle to Java instance, shared by every ZIMImpl in the process.
     * ConcurrentHashMap lets any thread read it without a lock. A handle that is absent, whether
     * never registered or already destroyed, makes getInstance and getZIMInstance return null.
     */
    private static final ConcurrentHashMap<Long, ZIMImpl> zimHandleMap = new ConcurrentHashMap<>();

    /**
     * A bridge object created for each instance in the constructor. It is a different object from
     * the one the static block registers with setCallbacks.
     */
    ZIMBridge zimBridge;

    // Load the native library, from the external path when one is configured together with a context.
    static {
        // Runs once, when the class is first initialized. ZIM.externalSoPath and ZIM.context must
        // therefore be set before that moment to have any effect, and later changes are ignored.
        // An external path given without a context falls back to loading the bundled library by
        // name, exactly as when no path is set.
        try {
            String externalSoPath = ZIM.externalSoPath;
            if (externalSoPath != null) {
                Application context = ZIM.context;
                if (context != null) {
                    ZIMSysUtil.loadSpecialLibrary(externalSoPath, context);
                } else {
                    System.loadLibrary("ZIM");
                }
            } else {
                System.loadLibrary("ZIM");
            }
        } catch (UnsatisfiedLinkError e) {
            // A failed load is logged and not rethrown, so class initialization goes on to the
            // setCallbacks call below either way.
            Log.e("ZIM", "Load ZIM native library failed!", e);
        }
        // Registers one bridge with the native side per class load, before any instance exists. It
        // is not tied to any handle.
        ZIMGenCppBridge.setCallbacks(new ZIMBridge());
    }

    /**
     * Registers the instance in zimHandleMap as the last step, so getInstance can resolve the
     * handle as soon as construction returns. Building a second instance for the same handle would
     * replace the first one in the table.
     */
    private ZIMImpl(long handle, Context context) {
        this.handle = handle;
        this.context = context;
        zimBridge = new ZIMBridge();
        zimHandleMap.put(handle, this);
    }

    /**
     * Runs its checks before any native client exists. The native version string must equal the
     * literal this jar expects, and the context must be non-null; otherwise a RuntimeException is
     * thrown. A null config becomes a default ZIMAppConfig, whose appID and appSign go to create.
     * The log utility gets the context before create runs. A zero handle gives a null result
     * rather than an exception, so callers must check for null.
     */
    public static ZIM createZIM(ZIMAppConfig config, Context context) {
        // The comparison calls equals on the literal, so a null version from native fails the
        // check and raises the mismatch exception instead of a NullPointerException.
        if (!"2.17.1.2819".equals(ZIMImpl.getVersion())) {
            throw new RuntimeException("[ZEGO] The version of SDK jar and native shared library (.so) does not match!");
        }
        if (context == null) {
            throw new RuntimeException("[ZEGO] Android application context not set!");
        }
        if (config == null) {
            config = new ZIMAppConfig();
        }
        ZIMLogUtil.setContext(context);
        // create is the native method declared at the end of this class. Its result becomes the
        // handle for every later per-instance call.
        long handle = create(config.appID, config.appSign, context);
        if (handle != 0) {
            return new ZIMImpl(handle, context);
        }
        return null;
    }

    /**
     * Numbers are unique only within this instance. Every instance's counter also starts at 1, so
     * a seq means something only together with the instance whose maps hold it.
     */
    private int genSeq() {
        return sequence.incrementAndGet();
    }

    /**
     * Looks up the instance registered for a native handle. It returns null for a handle that was
     * never registered or that destroy has already removed.
     */
    public static ZIMImpl getInstance(long handle) {
      return zimHandleMap.get(handle);
    }

    /**
     * Asks the native library for its version string. createZIM calls this for its match check, so
     * the library must have loaded by then.
     */
    public static String getVersion() {
        return ZIMGenCppBridge.getVersion();
    }

    /**
     * Asks native for its current handle. A result of 0 returns null without consulting the table.
     * A nonzero handle that is missing from zimHandleMap also yields null.
     */
    public static ZIMImpl getZIMInstance() {
        long handle = ZIMGenCppBridge.getInstance();
        if (handle == 0) return null;

        return zimHandleMap.get(handle);
    }

    /**
     * Takes no handle and passes the key and value straight to native, so it is not bound to any
     * particular instance.
     */
    public static void setAdvancedConfig(String key, String value) {
        ZIMGenCppBridge.setAdvancedConfig(key, value);
    }

    /**
     * Forwards only cachePath. A null config throws NullPointerException when the field is read,
     * before native is reached.
     */
    public static void setCacheConfig(ZIMCacheConfig config) {
        ZIMGenCppBridge.setCacheConfig(config.cachePath);
    }

    /**
     * The native call takes the type's int value first and the area list second, the reverse of
     * this method's parameters. Its boolean result is returned unchanged. A null type throws
     * NullPointerException at value().
     */
    public static boolean setGeofencingConfig(ArrayList<Integer> areaList, ZIMGeofencingType type) {
        return ZIMGenCppBridge.setGeofencingConfig(type.value(), areaList);
    }

    /**
     * Forwards logPath and logSize only. A null config throws NullPointerException on the first
     * field read.
     */
    public static void setLogConfig(ZIMLogConfig config) {
        ZIMGenCppBridge.setLogConfig(config.logPath, config.logSize);
    }

    /**
     * Passes the push ID to native without any check. No handle is involved.
     */
    public static void setPushID(String pushID) {
        ZIMGenCppBridge.setPushID(pushID);
    }

    /**
     * This shows the pattern the request methods below follow: take a fresh seq, store the
     * callback under it, then call native with the handle, the converted arguments and that seq.
     * The callback must be stored before the native call, because the reply may come back on
     * another thread; a reply that arrived before the put would find nothing under its seq. A null
     * callback is stored as a null value, which HashMap accepts.
     */
    @Override
    public void acceptFriendApplication(String userID, ZIMFriendApplicationAcceptConfig config, ZIMFriendApplicationAcceptedCallback callback) {
        int seq = genSeq();
        friendApplicationAcceptedCallback.put(seq,callback);
        ZIMGenCppBridge.acceptFriendApplication(this.handle, userID,ZIMCovert.getGenZIMFriendApplicationAcceptConfig(config) ,seq);
    }

    /**
     * Registers in commonCallbacks rather than a typed map. The reply side must know that this seq
     * belongs to an invite acceptance before it can cast the stored Object.
     */
    @Override
    public void acceptGroupInviteApplication(String inviterUserID, String groupID, ZIMGroupInviteApplicationAcceptConfig config, ZIMGroupInviteApplicationAcceptedCallback callback) {
        int seq = genSeq();
        commonCallbacks.put(seq,callback);
        ZIMGenCppBridge.acceptGroupInviteApplication(this.handle, inviterUserID, groupID, ZIMCovert.getZIMGroupInviteApplicationAcceptConfig(config),seq);
    }

    /**
     * Uses the same commonCallbacks registration as the invite case. The config goes through the
     * getZIMGenGroupJoinApplicationAcceptConfig converter instead.
     */
    @Override
    public void acceptGroupJoinApplication(String userID, String groupID, ZIMGroupJoinApplicationAcceptConfig config, ZIMGroupJoinApplicationAcceptedCallback callback) {
        int seq = genSeq();
        commonCallbacks.put(seq,callback);
        ZIMGenCppBridge.acceptGroupJoinApplication(this.handle, userID, groupID, ZIMCovert.getZIMGenGroupJoinApplicationAcceptConfig(config),seq);
    }

    /**
     * Registers in friendAddedCallback. sendFriendApplication is a different request and keeps its
     * callbacks in sendFriendAddedCallback.
     */
    @Override
    public void addFriend(String userID, ZIMFriendAddConfig config, ZIMFriendAddedCallback callback) {
        int seq = genSeq();
        friendAddedCallback.put(seq,callback);
        ZIMGenCppBridge.addFriend(this.handle, userID,  ZIMCovert.getGenZIMFriendAddConfig(config), seq);
    }

    /**
     * The message reaches native through getGenMessage. Unlike the send methods, the caller's
     * message object is not kept in messageObjMap here.
     */
    @Override
    public void addMessageReaction(String reactionType, ZIMMessage message, ZIMMessageReactionAddedCallback callback) {
        int seq =genSeq();
        messageReactionAddCallbackHashMap.put(seq,callback);
        ZIMGenCppBridge.addMessageReaction(this.handle, reactionType, ZIMCovert.getGenMessage(message),seq);
    }

    /**
     * The parameter is already an ArrayList, so it goes to native without the listToArrayList step
     * that List parameters get.
     */
    @Override
    public void addUsersToBlacklist(ArrayList<String> userIDs, ZIMBlacklistUsersAddedCallback callback) {
        int seq =genSeq();
        blacklistUsersAddedCallback.put(seq,callback);
        ZIMGenCppBridge.addUsersToBlacklist(this.handle, userIDs, seq);
    }

    /**
     * Draws a seq for the native call but stores nothing under it, since no callback is accepted.
     * In this begin and end pair, the only callback is the one passed to
     * endRoomAttributesBatchOperation for the same roomID.
     */
    @Override
    public void beginRoomAttributesBatchOperation(String roomID, ZIMRoomAttributesBatchOperationConfig config) {
        int seq = genSeq();
        ZIMGenCppBridge.beginRoomAttributesBatchOperation(this.handle, roomID, ZIMCovert.roomAttributesBatchOperationConfigToGenRoomAttributesBatchOperationConfig(config), seq);
    }

    @Override
    public void callAccept(String callID, ZIMCallAcceptConfig config, ZIMCallAcceptanceSentCallback callback) {
        int seq = genSeq();
        callAcceptanceSentCallback.put(seq,callback);
        ZIMGenCppBridge.callAccept(this.handle, callID, ZIMCovert.getGenCallAcceptConfig(config), seq);
    }

    /**
     * List parameters pass through listToArrayList before reaching native, which receives an
     * ArrayList here. Methods that declare ArrayList parameters pass them directly instead.
     */
    @Override
    public void callCancel(List<String> userIDs, String callID, ZIMCallCancelConfig config, ZIMCallCancelSentCallback callback) {
        int seq = genSeq();
        callCancelSentCallback.put(seq,callback);
        ZIMGenCppBridge.callCancel(this.handle, ZIMCovert.listToArrayList(userIDs), callID, ZIMCovert.getGenCallCancelConfig(config), seq);
    }

    @Override
    public void callEnd(String callID, ZIMCallEndConfig config, ZIMCallEndSentCallback callback) {
        int seq = genSeq();
        callEndSentCallback.put(seq,callback);
        ZIMGenCppBridge.callEnd(this.handle, callID, ZIMCovert.getGenCallEndConfig(config), seq);
    }

    /**
     * Sends no callID. The only identifying data is the invitee list and the converted config.
     */
    @Override
    public void callInvite(List<String> userIDs, ZIMCallInviteConfig config, ZIMCallInvitationSentCallback callback) {
        int seq = genSeq();
        callInvitationSentCallback.put(seq,callback);
        ZIMGenCppBridge.callInvite(this.handle, ZIMCovert.listToArrayList(userIDs), ZIMCovert.getGenCallInviteConfig(config), seq);
    }

    @Override
    public void callJoin(String callID, ZIMCallJoinConfig config, ZIMCallJoinSentCallback callback) {
        int seq = genSeq();
        callJoinSentCallback.put(seq,callback);
        ZIMGenCppBridge.callJoin(this.handle, callID, ZIMCovert.getGenCallJoinConfig(config), seq);
    }

    @Override
    public void callQuit(String callID, ZIMCallQuitConfig config, ZIMCallQuitSentCallback callback) {
        int seq = genSeq();
        callQuitSentCallback.put(seq,callback);
        ZIMGenCppBridge.callQuit(this.handle, callID, ZIMCovert.getGenCallQuitConfig(config), seq);
    }

    @Override
    public void callReject(String callID, ZIMCallRejectConfig config, ZIMCallRejectionSentCallback callback) {
        int seq = genSeq();
        callRejectionSentCallback.put(seq,callback);
        ZIMGenCppBridge.callReject(this.handle, callID, ZIMCovert.getGenCallRejectConfig(config), seq);
    }

    /**
     * The native call takes callID before the user list, the reverse of this method's parameter
     * order. Keep that order if either signature changes.
     */
    @Override
    public void callingInvite(List<String> userIDs, String callID, ZIMCallingInviteConfig config, ZIMCallingInvitationSentCallback callback) {
        int seq = genSeq();
        callingInvitationSentCallback.put(seq,callback);
        ZIMGenCppBridge.callingInvite(this.handle, callID, ZIMCovert.listToArrayList(userIDs), ZIMCovert.getGenCallingInviteConfig(config), seq);
    }

    /**
     * The ID list is passed directly, and the config is converted with getGenZIMFriendCheckConfig.
     */
    @Override
    public void checkFriendsRelation(ArrayList<String> userIDs, ZIMFriendRelationCheckConfig config, ZIMFriendsRelationCheckedCallback callback) {
        int seq = genSeq();
        friendCheckedCallback.put(seq,callback);
        ZIMGenCppBridge.checkFriendsRelation(this.handle, userIDs, ZIMCovert.getGenZIMFriendCheckConfig(config), seq);
    }

    /**
     * Sends only the one user ID and the seq. There is no config to convert.
     */
    @Override
    public void checkUserIsInBlacklist(String userID, ZIMBlacklistCheckedCallback callback) {
        int seq =genSeq();
        blacklistCheckedCallback.put(seq,callback);
        ZIMGenCppBridge.checkUserIsInBlacklist(this.handle, userID, seq);
    }

    /**
     * Needs only the handle and the seq. Its callback lives in
     * conversationsAllUnreadMessageCountClearedCallbacks, a name that differs from the method's.
     */
    @Override
    public void clearConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountClearedCallback callback) {
        int seq=genSeq();
        conversationsAllUnreadMessageCountClearedCallbacks.put(seq,callback);
        ZIMGenCppBridge.clearConversationTotalUnreadMessageCount(this.handle,seq);
    }

    /**
     * A null conversationType throws NullPointerException at value(), after the put above has
     * already run.
     */
    @Override
    public void clearConversationUnreadMessageCount(String conversationID, ZIMConversationType conversationType, ZIMConversationUnreadMessageCountClearedCallback callback) {
        int seq=genSeq();
        conversationUnreadMessageCountClearedCallbacks.put(seq,callback);
        ZIMGenCppBridge.clearConversationUnreadMessageCount(this.handle,conversationID,conversationType.value(),seq);
    }

    /**
     * The clear config is converted with getGenFileCacheClearConfig. The matching query method
     * uses a different map.
     */
    @Override
    public void clearLocalFileCache(ZIMFileCacheClearConfig config, ZIMFileCacheClearedCallback callback) {
        int seq = genSeq();
        fileCacheClearedCallback.put(seq, callback);
        ZIMGenCppBridge.clearLocalFileCache(this.handle, ZIMCovert.getGenFileCacheClearConfig(config),seq);
    }

    /**
     * This overload passes null to groupAdvancedConfigToGenGroupAdvancedConfig. The four-argument
     * overload near the end sends a caller config through the same converter to the same native
     * function.
     */
    @Override
    public void createGroup(ZIMGroupInfo groupInfo, List<String> userIDList, ZIMGroupCreatedCallback callback) {
        int seq = genSeq();
        groupCreatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.createGroup(this.handle, ZIMCovert.groupInfoToGenGroupInfo(groupInfo), ZIMCovert.listToArrayList(userIDList), ZIMCovert.groupAdvancedConfigToGenGroupAdvancedConfig(null), seq);
    }

    /**
     * Passes a null advanced config through its converter. The native createRoom takes the
     * advanced config before the room info, the opposite of the native order used by enterRoom.
     */
    @Override
    public void createRoom(ZIMRoomInfo roomInfo,ZIMRoomCreatedCallback callback) {
        int seq=genSeq();
        roomCreatedCallbacks.put(seq,callback);
        ZIMGenCppBridge.createRoom(this.handle,ZIMCovert.roomAdvancedConfigToGenRoomAdvancedConfig(null), ZIMCovert.roomInfoToGenRoomInfo(roomInfo),seq);
    }

    /**
     * Sends no conversation ID or type, only the delete config. deleteAllMessage, by contrast,
     * targets a single conversation.
     */
    @Override
    public void deleteAllConversationMessages(ZIMMessageDeleteConfig config, ZIMConversationMessagesAllDeletedCallback callback) {
        int seq = genSeq();
        conversationMessagesAllDeletedCallbacks.put(seq, callback);
        ZIMGenCppBridge.deleteAllConversationMessages(this.handle, ZIMCovert.getGenMessageDeleteConfig(config), seq);
    }

    /**
     * Sends only the converted delete config. deleteConversation removes one conversation by ID
     * and type through a separate map.
     */
    @Override
    public void deleteAllConversations(ZIMConversationDeleteConfig config, ZIMConversationsAllDeletedCallback callback) {
        int seq = genSeq();
        conversationsAllDeletedCallbacks.put(seq, callback);
        ZIMGenCppBridge.deleteAllConversations(this.handle, ZIMCovert.getGenConversationDeleteConfig(config), seq);
    }

    /**
     * Differs from deleteMessages only in sending no message list. Both register in
     * messageDeletedCallbacks.
     */
    @Override
    public void deleteAllMessage(String conversationID, ZIMConversationType conversationType, ZIMMessageDeleteConfig config, ZIMMessageDeletedCallback callback) {
        int seq = genSeq();
        messageDeletedCallbacks.put(seq, callback);
        ZIMGenCppBridge.deleteAllMessage(this.handle, conversationID, conversationType.value(), ZIMCovert.getGenMessageDeleteConfig(config), seq);
    }

    @Override
    public void deleteConversation(String conversationID, ZIMConversationType conversationType, ZIMConversationDeleteConfig config, ZIMConversationDeletedCallback callback) {
        int seq = genSeq();
        conversationDeletedCallbacks.put(seq, callback);
        ZIMGenCppBridge.deleteConversation(this.handle, conversationID, conversationType.value(), ZIMCovert.getGenConversationDeleteConfig(config), seq);
    }

    @Override
    public void deleteFriends(ArrayList<String> userIDs, ZIMFriendDeleteConfig config, ZIMFriendsDeletedCallback callback) {
        int seq = genSeq();
        friendDeletedCallback.put(seq,callback);
        ZIMGenCppBridge.deleteFriends(this.handle, userIDs, ZIMCovert.getGenZIMFriendDeleteConfig(config), seq);
    }

    /**
     * The key list is converted to an ArrayList before the group ID is passed.
     */
    @Override
    public void deleteGroupAttributes(List<String> keys, String groupID, ZIMGroupAttributesOperatedCallback callback) {
        int seq = genSeq();
        groupAttributesOperatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.deleteGroupAttributes(this.handle, ZIMCovert.listToArrayList(keys), groupID, seq);
    }

    /**
     * Mirrors addMessageReaction, with its own map. The message is converted but not recorded in
     * messageObjMap.
     */
    @Override
    public void deleteMessageReaction(String reactionType, ZIMMessage message, ZIMMessageReactionDeletedCallback callback) {
        int seq =genSeq();
        messageReactionDeleteCallbackHashMap.put(seq,callback);
        ZIMGenCppBridge.deleteMessageReaction(this.handle,  reactionType, ZIMCovert.getGenMessage(message),seq);
    }

    /**
     * The messages are converted with zimMessageListToGenMessageList. None of the caller's message
     * objects are stored Java-side.
     */
    @Override
    public void deleteMessages(List<ZIMMessage> messageList, String conversationID, ZIMConversationType conversationType, ZIMMessageDeleteConfig config, ZIMMessageDeletedCallback callback) {
        int seq = genSeq();
        messageDeletedCallbacks.put(seq, callback);
        ZIMGenCppBridge.deleteMessages(this.handle, ZIMCovert.zimMessageListToGenMessageList(messageList), conversationID, conversationType.value(), ZIMCovert.getGenMessageDeleteConfig(config), seq);
    }

    /**
     * Shares roomAttributesOperatedCallbacks with setRoomAttributes. The delete config has its own
     * converter.
     */
    @Override
    public void deleteRoomAttributes(List<String> keys, String roomID, ZIMRoomAttributesDeleteConfig config, ZIMRoomAttributesOperatedCallback callback) {
        int seq = genSeq();
        roomAttributesOperatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.deleteRoomAttributes(this.handle, ZIMCovert.listToArrayList(keys), roomID, ZIMCovert.roomAttributesDeleteConfigToGenRoomAttributesDeleteConfig(config), seq);
    }

    /**
     * Removes the table entry before destroying the native object, so getInstance already returns
     * null for this handle while native teardown runs. This method does not clear the callback
     * maps or eventHandler, and it does not reset the handle field.
     */
    @Override
    public void destroy() {
        zimHandleMap.remove(this.handle);
        ZIMGenCppBridge.destroy(this.handle);
    }

    /**
     * Sends only the group ID and the seq.
     */
    @Override
    public void dismissGroup(String groupID, ZIMGroupDismissedCallback callback) {
        int seq = genSeq();
        groupDismissedCallbacks.put(seq, callback);
        ZIMGenCppBridge.dismissGroup(this.handle, groupID, seq);
    }

    /**
     * Stores the media message before the callback and without checking its IDs, unlike the send
     * methods. fileType travels to native as its int value, and a null fileType throws
     * NullPointerException after both puts.
     */
    @Override
    public void downloadMediaFile(ZIMMediaMessage message, ZIMMediaFileType fileType, ZIMMediaDownloadedCallback callback) {
        int seq = genSeq();
        messageObjMap.put(seq, message);
        mediaDownloadedCallbacks.put(seq, callback);
        ZIMGenCppBridge.downloadMediaFile(this.handle, ZIMCovert.getGenMessage(message), fileType.value(), seq);
    }

    /**
     * Registers the callback for a batch started by beginRoomAttributesBatchOperation on the same
     * roomID.
     */
    @Override
    public void endRoomAttributesBatchOperation(String roomID, ZIMRoomAttributesBatchOperatedCallback callback) {
        int seq = genSeq();
        roomAttributesBatchOperatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.endRoomAttributesBatchOperation(this.handle, roomID, seq);
    }

    /**
     * The native order here is room info first, then the advanced config.
     */
    @Override
    public void enterRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomEnteredCallback callback) {
        int seq = genSeq();
        roomEnteredCallbacks.put(seq, callback);
        ZIMGenCppBridge.enterRoom(this.handle, ZIMCovert.roomInfoToGenRoomInfo(roomInfo), ZIMCovert.roomAdvancedConfigToGenRoomAdvancedConfig(config), seq);
    }

    /**
     * The file path is passed to native unchecked, together with the export config converted by
     * getGenMessageExportConfig.
     */
    @Override
    public void exportLocalMessages(String filePath, ZIMMessageExportConfig config, ZIMMessageExportedCallback callback) {
        int seq = genSeq();
        messageExportedCallback.put(seq, callback);
        ZIMGenCppBridge.exportLocalMessages(this.handle, filePath, ZIMCovert.getGenMessageExportConfig(config), seq);
    }

    /**
     * Same shape as exportLocalMessages, but with the import converter and map.
     */
    @Override
    public void importLocalMessages(String filePath, ZIMMessageImportConfig config, ZIMMessageImportedCallback callback) {
        int seq = genSeq();
        messageImportedCallback.put(seq, callback);
        ZIMGenCppBridge.importLocalMessages(this.handle, filePath, ZIMCovert.getGenMessageImportConfig(config), seq);
    }

    /**
     * Keeps the message in messageObjMap only when getMessageID and getLocalMessageID both return
     * 0, the same test the send methods use. For example, a message with localMessageID 5 is
     * inserted without a Java-side entry. A null message throws NullPointerException at
     * getMessageID after the callback is stored.
     */
    @Override
    public void insertMessageToLocalDB(ZIMMessage message, String conversationID, ZIMConversationType conversationType, String senderUserID, ZIMMessageInsertedCallback callback) {
        int seq = genSeq();

        messageInsertedCallback.put(seq, callback);
        if (message.getMessageID() == 0 && message.getLocalMessageID() == 0) {
            messageObjMap.put(seq, message);
        }
        ZIMGenCppBridge.insertMessageToLocalDB(this.handle, ZIMCovert.getGenMessage(message), conversationID, conversationType.value(), senderUserID, seq);
    }

    /**
     * The invitee list is converted to an ArrayList. The group ID follows it in the native call.
     */
    @Override
    public void inviteUsersIntoGroup(List<String> userIDs, String groupID, ZIMGroupUsersInvitedCallback callback) {
        int seq = genSeq();
        groupUsersInvitedCallbacks.put(seq, callback);
        ZIMGenCppBridge.inviteUsersIntoGroup(this.handle, ZIMCovert.listToArrayList(userIDs), groupID, seq);
    }

    /**
     * Sends only the group ID and the seq.
     */
    @Override
    public void joinGroup(String groupID, ZIMGroupJoinedCallback callback) {
        int seq = genSeq();
        groupJoinedCallbacks.put(seq, callback);
        ZIMGenCppBridge.joinGroup(this.handle, groupID, seq);
    }

    /**
     * Unlike enterRoom, sends only the room ID, with no room info or config.
     */
    @Override
    public void joinRoom(String roomID,ZIMRoomJoinedCallback callback) {
        int seq=genSeq();
        roomJoinedCallbacks.put(seq,callback);
        ZIMGenCppBridge.joinRoom(this.handle,roomID,seq);
    }

    /**
     * The user list comes first in the native call, then the group ID.
     */
    @Override
    public void kickGroupMembers(List<String> userIDs, String groupID, ZIMGroupMemberKickedCallback callback) {
        int seq = genSeq();
        groupMemberKickedoutCallbacks.put(seq, callback);
        ZIMGenCppBridge.kickGroupMembers(this.handle, ZIMCovert.listToArrayList(userIDs), groupID, seq);
    }

    /**
     * Needs no room ID. One callback covers leaving all rooms.
     */
    @Override
    public void leaveAllRoom(ZIMRoomAllLeftCallback callback) {
        int seq=genSeq();
        allRoomLeftCallbacks.put(seq,callback);
        ZIMGenCppBridge.leaveAllRoom(this.handle,seq);
    }

    /**
     * Sends only the group ID and the seq.
     */
    @Override
    public void leaveGroup(String groupID, ZIMGroupLeftCallback callback) {
        int seq = genSeq();
        groupLeftCallbacks.put(seq, callback);
        ZIMGenCppBridge.leaveGroup(this.handle, groupID, seq);
    }

    /**
     * Sends only the room ID and the seq.
     */
    @Override
    public void leaveRoom(String roomID,ZIMRoomLeftCallback callback) {
        int seq=genSeq();
        roomLeftCallbacks.put(seq,callback);
        ZIMGenCppBridge.leaveRoom(this.handle,roomID,seq);
    }

    /**
     * Builds a login config from userInfo: it copies userName, sets token to the literal shown and
     * turns offline login off. Only userID travels as a separate argument. The token overload
     * below differs only in taking the token from the caller.
     */
    @Override
    public void login(ZIMUserInfo userInfo, ZIMLoggedInCallback callback) {
        int seq = genSeq();
        loggedInCallbacks.put(seq, callback);
        ZIMLoginConfig config  = new ZIMLoginConfig();
        config.userName = userInfo.userName;
        config.token = "";
        config.isOfflineLogin = false;
        ZIMGenCppBridge.login(this.handle, userInfo.userID,  ZIMCovert.loginConfigToGenLoginConfig(config), seq);
    }

    /**
     * Takes no seq and registers no callback, so nothing in the maps tracks when logout completes.
     */
    @Override
    public void logout() {
        ZIMGenCppBridge.logout(this.handle);
    }

    /**
     * The mute config is converted by groupMuteConfigToGenGroupAdvancedConfig before it reaches
     * native muteGroup.
     */
    @Override
    public void muteGroup(boolean isMute, String groupID, ZIMGroupMuteConfig config, ZIMGroupMutedCallback callback) {
        int seq = genSeq();
        groupMutedCallbacks.put(seq, callback);
        ZIMGenCppBridge.muteGroup(this.handle, isMute, groupID, ZIMCovert.groupMuteConfigToGenGroupAdvancedConfig(config), seq);
    }

    /**
     * Calls the native muteGroupMemberList and passes the ArrayList of IDs directly.
     */
    @Override
    public void muteGroupMembers(boolean mute, ArrayList<String> userIDs, String groupID, ZIMGroupMemberMuteConfig config, ZIMGroupMembersMutedCallback callback) {
        int seq = genSeq();
        groupMembersMutedCallbacks.put(seq, callback);
        ZIMGenCppBridge.muteGroupMemberList(this.handle, mute, userIDs, groupID, ZIMCovert.groupMemberMuteConfigToGenGroupMemberMuteConfig(config), seq);
    }

    /**
     * Only the converted query config and the seq are sent.
     */
    @Override
    public void queryBlacklist(ZIMBlacklistQueryConfig config, ZIMBlacklistQueriedCallback callback) {
        int seq = genSeq();
        blacklistQueriedCallback.put(seq, callback);
        ZIMGenCppBridge.queryBlacklist(this.handle, ZIMCovert.getGenZIMBlacklistQueryConfig(config), seq);
    }

    /**
     * Maps to the native queryCallList, with the callback stored in callListQueriedCallback.
     */
    @Override
    public void queryCallInvitationList(ZIMCallInvitationQueryConfig config, ZIMCallInvitationListQueriedCallback callback) {
        int seq = genSeq();
        callListQueriedCallback.put(seq, callback);
        ZIMGenCppBridge.queryCallList(this.handle, ZIMCovert.getGenQueryCallListConfig(config), seq);
    }

    /**
     * The native function is queryCombineMessage. The combine message is converted by the same
     * getGenMessage used for plain messages.
     */
    @Override
    public void queryCombineMessageDetail(ZIMCombineMessage message, ZIMCombineMessageDetailQueriedCallback callback) {
        int seq =genSeq();
        combineMessageDetailQueriedCallbackHashMap.put(seq,callback);
        ZIMGenCppBridge.queryCombineMessage(this.handle,ZIMCovert.getGenMessage(message),seq);
    }

    /**
     * Sends the ID and the type's int value.
     */
    @Override
    public void queryConversation(String conversationID, ZIMConversationType conversationType, ZIMConversationQueriedCallback callback) {
        int seq=genSeq();
        conversationQueriedCallbacks.put(seq,callback);
        ZIMGenCppBridge.queryConversation(this.handle,conversationID,conversationType.value(),seq);
    }

    /**
     * Shares its map with the filtered overload further down, which calls
     * queryConversationListWithConfig instead.
     */
    @Override
    public void queryConversationList(ZIMConversationQueryConfig config, ZIMConversationListQueriedCallback callback) {
        int seq = genSeq();
        conversationListQueriedCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryConversationList(this.handle, ZIMCovert.getGenConversationQueryConfig(config), seq);
    }

    /**
     * Uses the same query config converter as queryConversationList, but a separate map and native
     * call.
     */
    @Override
    public void queryConversationPinnedList(ZIMConversationQueryConfig config, ZIMConversationPinnedListQueriedCallback callback) {
        int seq = genSeq();
        conversationPinnedListQueriedCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryConversationPinnedList(this.handle, ZIMCovert.getGenConversationQueryConfig(config), seq);
    }

    /**
     * Calls the native queryConversationTotalUnreadCount, with its own config converter.
     */
    @Override
    public void queryConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountQueryConfig config, ZIMConversationTotalUnreadMessageCountQueriedCallback callback) {
        int seq = genSeq();
        conversationTotalUnreadMessageCountQueriedCallback.put(seq, callback);
        ZIMGenCppBridge.queryConversationTotalUnreadCount(this.handle, ZIMCovert.getGenConversationTotalUnreadCountQueryConfig(config), seq);
    }

    /**
     * Only the converted config and the seq are sent.
     */
    @Override
    public void queryFriendApplicationList(ZIMFriendApplicationListQueryConfig config, ZIMFriendApplicationListQueriedCallback callback) {
        int seq = genSeq();
        friendApplicationListQueriedCallback.put(seq, callback);
        ZIMGenCppBridge.queryFriendApplicationList(this.handle, ZIMCovert.getGenZIMFriendApplicationListQueryConfig(config), seq);
    }

    /**
     * Only the converted config and the seq are sent.
     */
    @Override
    public void queryFriendList(ZIMFriendListQueryConfig config, ZIMFriendListQueriedCallback callback) {
        int seq = genSeq();
        friendListQueriedCallback.put(seq, callback);
        ZIMGenCppBridge.queryFriendList(this.handle, ZIMCovert.getGenZIMFriendListQueryConfig(config), seq);
    }

    /**
     * Sends the ID list directly, with no config.
     */
    @Override
    public void queryFriendsInfo(ArrayList<String> userIDs, ZIMFriendsInfoQueriedCallback callback) {
        int seq = genSeq();
        friendQueriedCallback.put(seq,callback);
        ZIMGenCppBridge.queryFriendsInfo(this.handle, userIDs, seq);
    }

    /**
     * Shares groupAttributesQueriedCallbacks with queryGroupAttributes. This variant sends no key
     * list.
     */
    @Override
    public void queryGroupAllAttributes(String groupID, ZIMGroupAttributesQueriedCallback callback) {
        int seq = genSeq();
        groupAttributesQueriedCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryGroupAllAttributes(this.handle, groupID, seq);
    }

    /**
     * Registers in commonCallbacks, like the group application accept and reject calls.
     */
    @Override
    public void queryGroupApplicationList(ZIMGroupApplicationListQueryConfig config, ZIMGroupApplicationListQueriedCallback callback) {
        int seq = genSeq();
        commonCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryGroupApplicationList(this.handle, ZIMCovert.getZIMGroupApplicationListQueryConfig(config), seq);
    }

    /**
     * Converts the key list to an ArrayList and then sends the group ID.
     */
    @Override
    public void queryGroupAttributes(List<String> keys, String groupID, ZIMGroupAttributesQueriedCallback callback) {
        int seq = genSeq();
        groupAttributesQueriedCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryGroupAttributes(this.handle, ZIMCovert.listToArrayList(keys), groupID, seq);
    }

    /**
     * Sends only the group ID and the seq.
     */
    @Override
    public void queryGroupInfo(String groupID, ZIMGroupInfoQueriedCallback callback) {
        int seq = genSeq();
        groupInfoQueriedCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryGroupInfo(this.handle, groupID, seq);
    }

    /**
     * Needs only the handle and the seq.
     */
    @Override
    public void queryGroupList(ZIMGroupListQueriedCallback callback) {
        int seq = genSeq();
        groupListQueriedCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryGroupList(this.handle, seq);
    }

    /**
     * Sends only the group ID and the seq.
     */
    @Override
    public void queryGroupMemberCount(String groupID, ZIMGroupMemberCountQueriedCallback callback) {
        int seq = genSeq();
        groupMemberCountQueriedCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryGroupMemberCount(this.handle, groupID, seq);
    }

    /**
     * The user ID comes before the group ID in the native call.
     */
    @Override
    public void queryGroupMemberInfo(String userID, String groupID, ZIMGroupMemberInfoQueriedCallback callback) {
        int seq = genSeq();
        groupMemberInfoQueriedCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryGroupMemberInfo(this.handle, userID, groupID, seq);
    }

    /**
     * The query config is converted with getGenGroupMemberQueryConfig.
     */
    @Override
    public void queryGroupMemberList(String groupID, ZIMGroupMemberQueryConfig config, ZIMGroupMemberListQueriedCallback callback) {
        int seq = genSeq();
        groupMemberListQueriedCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryGroupMemberList(this.handle, groupID, ZIMCovert.getGenGroupMemberQueryConfig(config), seq);
    }

    /**
     * The config is converted with getGenGroupMemberMutedListQueryConfig.
     */
    @Override
    public void queryGroupMemberMutedList(String groupID, ZIMGroupMemberMutedListQueryConfig config, ZIMGroupMemberMutedListQueriedCallback callback) {
        int seq = genSeq();
        groupMemberMutedListQueriedCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryGroupMemberMutedList(this.handle, groupID, ZIMCovert.getGenGroupMemberMutedListQueryConfig(config), seq);
    }

    /**
     * Shares groupMessageReceiptMemberListCallback with the unread variant, and both use the same
     * config converter.
     */
    @Override
    public void queryGroupMessageReceiptReadMemberList(ZIMMessage message, String groupID, ZIMGroupMessageReceiptMemberQueryConfig config,ZIMGroupMessageReceiptMemberListQueriedCallback callback) {
        int seq =genSeq();
        groupMessageReceiptMemberListCallback.put(seq,callback);
        ZIMGenCppBridge.queryGroupMessageReceiptReadMemberList(this.handle, ZIMCovert.getGenMessage(message), groupID, ZIMCovert.getGroupMessageReceiptMemberQueryConfig(config),seq);
    }

    /**
     * The native function is queryGroupMessageReceiptUnReadMemberList. Otherwise it matches the
     * read variant above.
     */
    @Override
    public void queryGroupMessageReceiptUnreadMemberList(ZIMMessage message, String groupID, ZIMGroupMessageReceiptMemberQueryConfig config, ZIMGroupMessageReceiptMemberListQueriedCallback callback) {
        int seq =genSeq();
        groupMessageReceiptMemberListCallback.put(seq,callback);
        ZIMGenCppBridge.queryGroupMessageReceiptUnReadMemberList(this.handle, ZIMCovert.getGenMessage(message),groupID, ZIMCovert.getGroupMessageReceiptMemberQueryConfig(config), seq);
    }

    /**
     * Registers in commonCallbacks rather than a message-query map, as queryMessages does too.
     */
    @Override
    public void queryHistoryMessage(String conversationID, ZIMConversationType conversationType, ZIMMessageQueryConfig config, ZIMMessageQueriedCallback callback) {
        int seq = genSeq();
        commonCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryHistoryMessage(this.handle, conversationID, conversationType.value(), ZIMCovert.getMessageQueryConfig(config), seq);
    }

    /**
     * Sends the converted query config. The clear method uses fileCacheClearedCallback instead.
     */
    @Override
    public void queryLocalFileCache(ZIMFileCacheQueryConfig config, ZIMFileCacheQueriedCallback callback) {
        int seq = genSeq();
        fileCacheQueriedCallback.put(seq, callback);
        ZIMGenCppBridge.queryLocalFileCache(this.handle, ZIMCovert.getGenFileCacheQueryConfig(config),seq);
    }

    /**
     * The message and the query config are converted separately before the native call.
     */
    @Override
    public void queryMessageReactionUserList(ZIMMessage message, ZIMMessageReactionUserQueryConfig config, ZIMMessageReactionUserListQueriedCallback callback) {
        int seq =genSeq();
        messageReactionUsersQueryCallbackHashMap.put(seq,callback);
        ZIMGenCppBridge.queryMessageReactionUserList(this.handle, ZIMCovert.getGenMessage(message),ZIMCovert.getGenMessageReactionUserQueryConfig(config),seq);
    }

    /**
     * Converts the message list with zimMessageListToGenMessageList. No message objects are kept
     * Java-side.
     */
    @Override
    public void queryMessageReceiptsInfo(List<ZIMMessage> messageList, String conversationID, ZIMConversationType conversationType, ZIMMessageReceiptsInfoQueriedCallback callback) {
        int seq =genSeq();
        messageReceiptsInfoQueriedCallback.put(seq,callback);
        ZIMGenCppBridge.queryMessageReceiptsInfo(this.handle, ZIMCovert.zimMessageListToGenMessageList(messageList), conversationID, conversationType.value(), seq);
    }

    /**
     * Calls the native queryRepliedMessageList with the converted message and query config.
     */
    @Override
    public void queryMessageRepliedList(ZIMMessage message, ZIMMessageRepliedListQueryConfig config, ZIMMessageRepliedListQueriedCallback callback) {
        int seq = genSeq();
        repliedListQueriedCallbackHashMap.put(seq, callback);
        ZIMGenCppBridge.queryRepliedMessageList(this.handle, ZIMCovert.getGenMessage(message),ZIMCovert.getGenRepliedListQueryConfig(config),seq);
    }

    /**
     * Passes the caller's ArrayList of Long IDs directly and registers in commonCallbacks.
     */
    @Override
    public void queryMessages(ArrayList<Long> messageIDList, String conversationID, ZIMConversationType conversationType, ZIMMessageQueriedCallback callback) {
        int seq = genSeq();
        commonCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryMessages(this.handle, messageIDList, conversationID,conversationType.value() ,seq);
    }

    /**
     * Sends only the room ID and the seq.
     */
    @Override
    public void queryRoomAllAttributes(String roomID,ZIMRoomAttributesQueriedCallback callback) {
        int seq=genSeq();
        roomAllAttributesQueriedCallbacks.put(seq,callback);
        ZIMGenCppBridge.queryRoomAllAttributes(this.handle,roomID,seq);
    }

    /**
     * The query config is converted with
     * roomMemberAttributesQueryConfigToGenRoomMemberAttributesQueryConfig.
     */
    @Override
    public void queryRoomMemberAttributesList(String roomID, ZIMRoomMemberAttributesQueryConfig config, ZIMRoomMemberAttributesListQueriedCallback callback) {
        int seq=genSeq();
        roomMemberAttributesListQueriedCallbacks.put(seq,callback);
        ZIMGenCppBridge.queryRoomMemberAttributesList(this.handle,roomID, ZIMCovert.roomMemberAttributesQueryConfigToGenRoomMemberAttributesQueryConfig(config),seq);
    }

    /**
     * Sends a converted query config rather than an explicit list of users.
     */
    @Override
    public void queryRoomMemberList(String roomID,ZIMRoomMemberQueryConfig config,ZIMRoomMemberQueriedCallback callback) {
        int seq=genSeq();
        roomMemberQueriedCallbacks.put(seq,callback);
        ZIMGenCppBridge.queryRoomMemberList(this.handle,roomID,ZIMCovert.roomMemberQueryConfigToGenRoomMemberQueryConfig(config),seq);

    }

    /**
     * Passes the users list directly, with the room ID after it.
     */
    @Override
    public void queryRoomMembers(ArrayList<String> users, String roomId, ZIMRoomMembersQueriedCallback callback) {
        int seq=genSeq();
        roomMembersQueriedCallbacks.put(seq,callback);
        ZIMGenCppBridge.queryRoomMembers(this.handle, users, roomId, seq);
    }

    /**
     * The user list is converted to an ArrayList before the room ID.
     */
    @Override
    public void queryRoomMembersAttributes(List<String> userIDs, String roomID, ZIMRoomMembersAttributesQueriedCallback callback) {
        int seq=genSeq();
        roomMembersAttributesQueriedCallbacks.put(seq,callback);
        ZIMGenCppBridge.queryRoomMembersAttributes(this.handle,ZIMCovert.listToArrayList(userIDs),roomID,seq);
    }

    /**
     * Sends only the room ID and the seq.
     */
    @Override
    public void queryRoomOnlineMemberCount(String roomID,ZIMRoomOnlineMemberCountQueriedCallback callback) {
        int seq=genSeq();
        onlineCountQueriedCallbacks.put(seq,callback);
        ZIMGenCppBridge.queryRoomOnlineMemberCount(this.handle,roomID, seq);
    }

    /**
     * Needs only the handle and the seq.
     */
    @Override
    public void querySelfUserInfo(ZIMSelfUserInfoQueriedCallback callback) {
        int seq = genSeq();
        selfUserInfoQueriedCallbacks.put(seq, callback);
        ZIMGenCppBridge.querySelfUserInfo(this.handle, seq);
    }

    /**
     * The ID list and the query config are each converted before the native call.
     */
    @Override
    public void queryUsersInfo(List<String> userIDs, ZIMUsersInfoQueryConfig config, ZIMUsersInfoQueriedCallback callback) {
        int seq = genSeq();
        usersInfoQueriedCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryUsersInfo(this.handle, ZIMCovert.listToArrayList(userIDs), ZIMCovert.usersInfoQueryConfigToGenUsersInfoQueryConfig(config), seq);
    }

    /**
     * The reject config is converted with getGenZIMFriendApplicationRejectConfig.
     */
    @Override
    public void rejectFriendApplication(String userID, ZIMFriendApplicationRejectConfig config, ZIMFriendApplicationRejectedCallback callback) {
        int seq = genSeq();
        friendApplicationRejectedCallback.put(seq,callback);
        ZIMGenCppBridge.rejectFriendApplication(this.handle, userID,ZIMCovert.getGenZIMFriendApplicationRejectConfig(config),seq);
    }

    /**
     * Registers in commonCallbacks, so the reply side must recognize this seq as an invite
     * rejection.
     */
    @Override
    public void rejectGroupInviteApplication(String inviterUserID, String groupID, ZIMGroupInviteApplicationRejectConfig config, ZIMGroupInviteApplicationRejectedCallback callback) {
        int seq=genSeq();
        commonCallbacks.put(seq,callback);
        ZIMGenCppBridge.rejectGroupInviteApplication(this.handle, inviterUserID, groupID, ZIMCovert.getZIMGroupInviteApplicationRejectConfig(config),seq);
    }

    /**
     * Registers in commonCallbacks with the join-application reject converter.
     */
    @Override
    public void rejectGroupJoinApplication(String userID, String groupID, ZIMGroupJoinApplicationRejectConfig config, ZIMGroupJoinApplicationRejectedCallback callback) {
        int seq=genSeq();
        commonCallbacks.put(seq,callback);
        ZIMGenCppBridge.rejectGroupJoinApplication(this.handle, userID, groupID, ZIMCovert.getZIMGenGroupJoinApplicationRejectConfig(config),seq);
    }

    /**
     * The ArrayList of IDs is passed directly.
     */
    @Override
    public void removeUsersFromBlacklist(ArrayList<String> userIDs, ZIMBlacklistUsersRemovedCallback callback) {
        int seq = genSeq();
        blacklistUsersRemovedCallback.put(seq,callback);
        ZIMGenCppBridge.removeUsersFromBlacklist(this.handle, userIDs, seq);
    }

    /**
     * Passes the new token as given, with no check.
     */
    @Override
    public void renewToken(String token, ZIMTokenRenewedCallback callback) {
        int seq = genSeq();
        tokenRenewedCallbacks.put(seq, callback);
        ZIMGenCppBridge.renewToken(this.handle, token,seq);
    }

    /**
     * Registers in sentFullCallbackHashMap, not messageSentCallbacks. Only the message being sent
     * can enter messageObjMap, under the usual both-IDs-zero test. The replied-to message is
     * converted and sent but never stored.
     */
    @Override
    public void replyMessage(ZIMMessage message, ZIMMessage repliedMessage, ZIMMessageSendConfig config, ZIMMessageSentFullCallback callback) {
        int seq =genSeq();
        sentFullCallbackHashMap.put(seq,callback);
        if (message.getMessageID() == 0 && message.getLocalMessageID() == 0) {
            messageObjMap.put(seq, message);
        }
        ZIMGenCppBridge.replyMessage(this.handle, ZIMCovert.getGenMessage(message), ZIMCovert.getGenMessage(repliedMessage),ZIMCovert.sendConfigToGenSendConfig(config),seq);
    }

    /**
     * The message and the revoke config are converted separately. The caller's message is not kept
     * Java-side.
     */
    @Override
    public void revokeMessage(ZIMMessage message, ZIMMessageRevokeConfig config, ZIMMessageRevokedCallback callback) {
        int seq = genSeq();
        messageRevokedCallbacks.put(seq, callback);
        ZIMGenCppBridge.revokeMessage(this.handle, ZIMCovert.getGenMessage(message), ZIMCovert.getGenMessageRevokeConfig(config), seq);
    }

    /**
     * Uses getGenMessageSearchConfig, the same converter as searchLocalMessages. That method also
     * sends a conversation ID and type.
     */
    @Override
    public void searchGlobalLocalMessages(ZIMMessageSearchConfig config, ZIMMessagesGlobalSearchedCallback callback) {
        int seq = genSeq();
        messageGlobalSearchCallbacks.put(seq, callback);
        ZIMGenCppBridge.searchGlobalLocalMessages(this.handle, ZIMCovert.getGenMessageSearchConfig(config), seq);
    }

    /**
     * The ZIMConversationSearchConfig is converted through getGenMessageGlobalSearchConfig, and
     * the callback goes into conversationMessageGlobalSearchCallbacks.
     */
    @Override
    public void searchLocalConversations(ZIMConversationSearchConfig config, ZIMConversationsSearchedCallback callback) {
        int seq = genSeq();
        conversationMessageGlobalSearchCallbacks.put(seq, callback);
        ZIMGenCppBridge.searchLocalConversations(this.handle, ZIMCovert.getGenMessageGlobalSearchConfig(config), seq);
    }

    /**
     * Converts the config with getGenZIMFriendSearchConfig.
     */
    @Override
    public void searchLocalFriends(ZIMFriendSearchConfig config,ZIMFriendsSearchedCallback callback) {
        int seq=genSeq();
        friendSearchedCallbackHashMap.put(seq,callback);
        ZIMGenCppBridge.searchLocalFriends(this.handle,ZIMCovert.getGenZIMFriendSearchConfig(config),seq);
    }

    /**
     * Calls the native searchGroupMembers, without the Local in this method's name.
     */
    @Override
    public void searchLocalGroupMembers(String groupID,ZIMGroupMemberSearchConfig config,ZIMGroupMembersSearchedCallback callback) {
        int seq=genSeq();
        groupMembersSearchedCallbacks.put(seq,callback);
        ZIMGenCppBridge.searchGroupMembers(this.handle,groupID,ZIMCovert.getGroupMemberSearchConfig(config),seq);
    }

    /**
     * Calls the native searchGroups, without the Local in this method's name.
     */
    @Override
    public void searchLocalGroups(ZIMGroupSearchConfig config,ZIMGroupsSearchedCallback callback) {
        int seq=genSeq();
        groupsSearchedCallbacks.put(seq,callback);
        ZIMGenCppBridge.searchGroups(this.handle,ZIMCovert.getGroupSearchConfig(config),seq);
    }

    /**
     * Scoped to one conversation by ID and type, unlike searchGlobalLocalMessages.
     */
    @Override
    public void searchLocalMessages(String conversationID, ZIMConversationType conversationType, ZIMMessageSearchConfig config, ZIMMessagesSearchedCallback callback) {
        int seq = genSeq();
        messageSearchCallbacks.put(seq, callback);
        ZIMGenCppBridge.searchLocalMessages(this.handle, conversationID, conversationType.value(), ZIMCovert.getGenMessageSearchConfig(config), seq);
    }

    /**
     * Sends only the conversation ID, the type's value and the seq.
     */
    @Override
    public void sendConversationMessageReceiptRead(String conversationID, ZIMConversationType conversationType, ZIMConversationMessageReceiptReadSentCallback callback) {
        int seq = genSeq();
        conversationReceiptReadCallback.put(seq, callback);
        ZIMGenCppBridge.sendConversationMessageReceiptRead(this.handle, conversationID, conversationType.value(), seq);
    }

    /**
     * Registers in sendFriendAddedCallback. addFriend is the separate request that uses
     * friendAddedCallback.
     */
    @Override
    public void sendFriendApplication(String userID, ZIMFriendApplicationSendConfig config, ZIMFriendApplicationSentCallback callback) {
        int seq = genSeq();
        sendFriendAddedCallback.put(seq,callback);
        ZIMGenCppBridge.sendFriendApplication(this.handle, userID, ZIMCovert.getGenZIMSendFriendApplicationConfig(config), seq);
    }

    /**
     * Registers in commonCallbacks. The user list is converted to an ArrayList before the group
     * ID.
     */
    @Override
    public void sendGroupInviteApplications(List<String> userIDs, String groupID, ZIMGroupInviteApplicationSendConfig config, ZIMGroupInviteApplicationsSentCallback callback) {
        int seq = genSeq();
        commonCallbacks.put(seq,callback);
        ZIMGenCppBridge.sendGroupInviteApplications(this.handle, ZIMCovert.listToArrayList(userIDs),groupID, ZIMCovert.getZIMGenGroupInviteApplicationSendConfig(config),seq);
    }

    /**
     * Registers in commonCallbacks and sends the group ID with its converted config.
     */
    @Override
    public void sendGroupJoinApplication(String groupID, ZIMGroupJoinApplicationSendConfig config, ZIMGroupJoinApplicationSentCallback callback) {
        int seq = genSeq();
        commonCallbacks.put(seq,callback);
        ZIMGenCppBridge.sendGroupJoinApplication(this.handle, groupID, ZIMCovert.getZIMGenGroupJoinApplicationSendConfig(config),seq);
    }

    /**
     * Sends no conversation type, unlike sendMessage. It applies the same both-IDs-zero test
     * before storing the message.
     */
    @Override
    public void sendGroupMessage(ZIMMessage message, String toConversationID, ZIMMessageSendConfig config, ZIMMessageSentCallback callback) {
        int seq = genSeq();
        messageSentCallbacks.put(seq, callback);
        if (message.getMessageID() == 0 && message.getLocalMessageID() == 0) {
            messageObjMap.put(seq, message);
        }
        ZIMGenCppBridge.sendGroupMessage(this.handle, ZIMCovert.getGenMessage(message), toConversationID, ZIMCovert.sendConfigToGenSendConfig(config), seq);
    }

    /**
     * Applies the same ID test as sendMessage, but its callback goes into
     * mediaMessageSentCallbacks.
     */
    @Override
    public void sendMediaMessage(ZIMMediaMessage message, String toConversationID, ZIMConversationType conversationType, ZIMMessageSendConfig config, ZIMMediaMessageSentCallback callback) {
        int seq = genSeq();
        mediaMessageSentCallbacks.put(seq, callback);
        if (message.getMessageID() == 0 && message.getLocalMessageID() == 0) {
            messageObjMap.put(seq, message);
        }
        ZIMGenCppBridge.sendMediaMessage(this.handle, ZIMCovert.getGenMessage(message), toConversationID, conversationType.value(), ZIMCovert.sendConfigToGenSendConfig(config), seq);
    }

    /**
     * For example, a new message whose getMessageID and getLocalMessageID both return 0, sent with
     * seq 7, gets an entry under 7 in both messageSentCallbacks and messageObjMap. A resent
     * message with localMessageID 42 gets only the callback entry under 7. Either ID being nonzero
     * skips the message map.
     */
    @Override
    public void sendMessage(ZIMMessage message, String toConversationID, ZIMConversationType conversationType, ZIMMessageSendConfig config, ZIMMessageSentCallback callback) {
        int seq = genSeq();
        messageSentCallbacks.put(seq, callback);
        if (message.getMessageID() == 0 && message.getLocalMessageID() == 0) {
            messageObjMap.put(seq, message);
        }
        ZIMGenCppBridge.sendMessage(this.handle, ZIMCovert.getGenMessage(message), toConversationID, conversationType.value(), ZIMCovert.sendConfigToGenSendConfig(config), seq);
    }

    /**
     * The message list is converted with zimMessageListToGenMessageList. No message objects are
     * stored.
     */
    @Override
    public void sendMessageReceiptsRead(List<ZIMMessage> messageList, String conversationID, ZIMConversationType conversationType, ZIMMessageReceiptsReadSentCallback callback) {
        int seq = genSeq();
        messageReceiptsReadCallback.put(seq, callback);
        ZIMGenCppBridge.sendMessageReceiptsRead(this.handle, ZIMCovert.zimMessageListToGenMessageList(messageList),conversationID,conversationType.value() ,seq);
    }

    /**
     * Same registration as sendMessage, but with no conversation type in the native call.
     */
    @Override
    public void sendPeerMessage(ZIMMessage message, String toConversationID, ZIMMessageSendConfig config, ZIMMessageSentCallback callback) {
        int seq = genSeq();
        messageSentCallbacks.put(seq, callback);
        if (message.getMessageID() == 0 && message.getLocalMessageID() == 0) {
            messageObjMap.put(seq, message);
        }
        ZIMGenCppBridge.sendPeerMessage(this.handle, ZIMCovert.getGenMessage(message), toConversationID, ZIMCovert.sendConfigToGenSendConfig(config), seq);
    }

    /**
     * Same registration as sendPeerMessage, calling the native sendRoomMessage.
     */
    @Override
    public void sendRoomMessage(ZIMMessage message,String toConversationID,ZIMMessageSendConfig config,ZIMMessageSentCallback callback) {
        int seq=genSeq();
        messageSentCallbacks.put(seq,callback);
        if(message.getMessageID()==0&&message.getLocalMessageID()==0){
            messageObjMap.put(seq,message);
        }
        ZIMGenCppBridge.sendRoomMessage(this.handle,ZIMCovert.getGenMessage(message),toConversationID,ZIMCovert.sendConfigToGenSendConfig(config),seq);
    }

    /**
     * The draft text comes first in the native call, then the conversation ID and the type's
     * value.
     */
    @Override
    public void setConversationDraft(String draft, String conversationID, ZIMConversationType conversationType, ZIMConversationDraftSetCallback callback) {
        int seq=genSeq();
        conversationDraftSetCallback.put(seq,callback);
        ZIMGenCppBridge.setConversationDraft(this.handle, draft, conversationID, conversationType.value(), seq);
    }

    /**
     * The conversation list is converted with
     * zimConversationBaseInfoListToGenConversationBaseInfoList. The mark and the isMarked flag
     * pass through unchanged.
     */
    @Override
    public void setConversationMark(Integer conversationMark, boolean isMarked, ArrayList<ZIMConversationBaseInfo> conversationBaseInfoList, ZIMConversationMarkSetCallback callback) {
        int seq=genSeq();
        conversationMarkSetCallback.put(seq,callback);
        ZIMGenCppBridge.setConversationMark(this.handle, conversationMark, isMarked, ZIMCovert.zimConversationBaseInfoListToGenConversationBaseInfoList(conversationBaseInfoList), seq);
    }

    /**
     * Both the status and the type are sent as their int values. A null for either throws
     * NullPointerException after the callback is stored.
     */
    @Override
    public void setConversationNotificationStatus(ZIMConversationNotificationStatus status, String conversationID, ZIMConversationType conversationType, ZIMConversationNotificationStatusSetCallback callback) {
        int seq=genSeq();
        conversationNotificationStatusSetCallbacks.put(seq,callback);
        ZIMGenCppBridge.setConversationNotificationStatus(this.handle, status.value(), conversationID, conversationType.value(), seq);
    }

    /**
     * Replaces any previous handler, and passing null clears it. Only the field changes; nothing
     * is sent to native.
     */
    @Override
    public void setEventHandler(ZIMEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * The attributes HashMap is passed to native directly. It shares its map with
     * deleteGroupAttributes.
     */
    @Override
    public void setGroupAttributes(HashMap<String, String> groupAttributes, String groupID, ZIMGroupAttributesOperatedCallback callback) {
        int seq = genSeq();
        groupAttributesOperatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.setGroupAttributes(this.handle, groupAttributes, groupID, seq);
    }

    /**
     * The nickname comes first in the native call, then the user ID and the group ID.
     */
    @Override
    public void setGroupMemberNickname(String groupNickname, String userID, String groupID, ZIMGroupMemberNicknameUpdatedCallback callback) {
        int seq = genSeq();
        groupMemberNicknameUpdatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.setGroupMemberNickname(this.handle, groupNickname, userID, groupID, seq);
    }

    /**
     * The role is sent as the raw int the caller passes, with no conversion.
     */
    @Override
    public void setGroupMemberRole(int role, String userID, String groupID, ZIMGroupMemberRoleUpdatedCallback callback) {
        int seq = genSeq();
        groupMemberRoleUpdatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.setGroupMemberRole(this.handle, role, userID, groupID, seq);
    }

    /**
     * The attributes map is passed directly, and the set config has its own converter.
     */
    @Override
    public void setRoomAttributes(HashMap<String, String> roomAttributes, String roomID, ZIMRoomAttributesSetConfig config, ZIMRoomAttributesOperatedCallback callback) {
        int seq=genSeq();
        roomAttributesOperatedCallbacks.put(seq,callback);
        ZIMGenCppBridge.setRoomAttributes(this.handle, roomAttributes,roomID, ZIMCovert.roomAttributesSetConfigToGenRoomAttributesSetConfig(config), seq);
    }

    /**
     * The attributes map is passed directly. The user list is converted to an ArrayList, and the
     * config goes through roomMemberAttributesSetConfigToGenRoomMemberAttributesSetConfig.
     */
    @Override
    public void setRoomMembersAttributes(HashMap<String, String> roomAttributes, List<String> userIDs, String roomID, ZIMRoomMemberAttributesSetConfig config, ZIMRoomMembersAttributesOperatedCallback callback) {
        int seq=genSeq();
        roomMembersAttributesOperatedCallbacks.put(seq,callback);
        ZIMGenCppBridge.setRoomMembersAttributes(this.handle, roomAttributes, ZIMCovert.listToArrayList(userIDs), roomID, ZIMCovert.roomMemberAttributesSetConfigToGenRoomMemberAttributesSetConfig(config), seq);
    }

    /**
     * Sends the new owner's user ID and the group ID.
     */
    @Override
    public void transferGroupOwner(String userID, String groupID, ZIMGroupOwnerTransferredCallback callback) {
        int seq = genSeq();
        groupOwnerTransferredCallbacks.put(seq, callback);
        ZIMGenCppBridge.transferGroupOwner(this.handle, userID, groupID, seq);
    }

    /**
     * Sends the boolean pinned state first, then the conversation ID and the type's value.
     */
    @Override
    public void updateConversationPinnedState(boolean isPinned, String conversationID, ZIMConversationType type, ZIMConversationPinnedStateUpdatedCallback callback) {
        int seq = genSeq();
        conversationPinnedStateUpdatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.updateConversationPinnedState(this.handle, isPinned, conversationID, type.value(), seq);
    }

    /**
     * The alias comes first in the native call, then the user ID.
     */
    @Override
    public void updateFriendAlias(String alias, String userID, ZIMFriendAliasUpdatedCallback callback) {
        int seq = genSeq();
        friendAliasCallback.put(seq,callback);
        ZIMGenCppBridge.updateFriendAlias(this.handle, alias,userID,seq);
    }

    /**
     * The attributes HashMap is passed directly with the user ID.
     */
    @Override
    public void updateFriendAttributes(HashMap<String, String> friendAttributes, String userID, ZIMFriendAttributesUpdatedCallback callback) {
        int seq =genSeq();
        friendAttributesUpdatedCallback.put(seq,callback);
        ZIMGenCppBridge.updateFriendAttributes(this.handle, friendAttributes,userID,seq);
    }

    /**
     * Sends the new avatar URL and the group ID.
     */
    @Override
    public void updateGroupAvatarUrl(String groupAvatarUrl, String groupID, ZIMGroupAvatarUrlUpdatedCallback callback) {
        int seq = genSeq();
        groupAvatarUpdatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.updateGroupAvatarUrl(this.handle, groupAvatarUrl, groupID, seq);
    }

    /**
     * The mode is sent as its int value.
     */
    @Override
    public void updateGroupBeInviteMode(ZIMGroupBeInviteMode mode, String groupID, ZIMGroupBeInviteModeUpdatedCallback callback) {
        int seq = genSeq();
        groupBeInviteModeUpdateCallbacks.put(seq, callback);
        ZIMGenCppBridge.updateGroupBeInviteMode(this.handle, mode.value(), groupID, seq);
    }

    /**
     * The mode is sent as its int value.
     */
    @Override
    public void updateGroupInviteMode(ZIMGroupInviteMode mode, String groupID, ZIMGroupInviteModeUpdatedCallback callback) {
        int seq = genSeq();
        groupInviteModeUpdateCallbacks.put(seq, callback);
        ZIMGenCppBridge.updateGroupInviteMode(this.handle, mode.value(), groupID, seq);
    }

    /**
     * The mode is sent as its int value.
     */
    @Override
    public void updateGroupJoinMode(ZIMGroupJoinMode mode, String groupID, ZIMGroupJoinModeUpdatedCallback callback) {
        int seq = genSeq();
        groupJoinModeUpdateCallbacks.put(seq, callback);
        ZIMGenCppBridge.updateGroupJoinMode(this.handle, mode.value(), groupID, seq);
    }

    /**
     * Sends the new name and the group ID.
     */
    @Override
    public void updateGroupName(String groupName, String groupID, ZIMGroupNameUpdatedCallback callback) {
        int seq = genSeq();
        groupNameUpdatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.updateGroupName(this.handle, groupName, groupID, seq);
    }

    /**
     * Sends the new notice and the group ID.
     */
    @Override
    public void updateGroupNotice(String groupNotice, String groupID, ZIMGroupNoticeUpdatedCallback callback) {
        int seq = genSeq();
        groupNoticeUpdatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.updateGroupNotice(this.handle, groupNotice, groupID, seq);
    }

    /**
     * Keeps the message in messageObjMap without the ID test that the send methods apply, and
     * stores it before the callback.
     */
    @Override
    public void updateMessageLocalExtendedData(String localExtendedData, ZIMMessage message, ZIMMessageLocalExtendedDataUpdatedCallback callback) {
        int seq = genSeq();
        messageObjMap.put(seq, message);
        messageLocalExtendedDataUpdatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.updateMessageLocalExtendedData(this.handle, localExtendedData, ZIMCovert.getGenMessage(message), seq);
    }

    /**
     * Sends only the URL and the seq.
     */
    @Override
    public void updateUserAvatarUrl(String userAvatarUrl, ZIMUserAvatarUrlUpdatedCallback callback) {
        int seq = genSeq();
        userAvatarUpdatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.updateUserAvatarUrl(this.handle, userAvatarUrl,seq);
    }

    /**
     * Sends only the extended data and the seq.
     */
    @Override
    public void updateUserExtendedData(String extendedData, ZIMUserExtendedDataUpdatedCallback callback) {
        int seq = genSeq();
        userExtendedDataUpdatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.updateUserExtendedData(this.handle, extendedData, seq);
    }

    /**
     * Sends only the new name and the seq.
     */
    @Override
    public void updateUserName(String userName, ZIMUserNameUpdatedCallback callback) {
        int seq = genSeq();
        userNameUpdatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.updateUserName(this.handle, userName,  seq);
    }

    /**
     * The rule is converted with getGenUserOfflinePushRule before it goes to native.
     */
    @Override
    public void updateUserOfflinePushRule(ZIMUserOfflinePushRule offlinePushRuleInfo, ZIMUserOfflinePushRuleUpdatedCallback callback) {
        int seq = genSeq();
        userOfflinePushRuleInfoUpdatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.updateUserOfflinePushRule(this.handle, ZIMCovert.getGenUserOfflinePushRule(offlinePushRuleInfo), seq);
    }

    /**
     * Needs only the handle and the seq.
     */
    @Override
    public void uploadLog(ZIMLogUploadedCallback callback) {
        int seq = genSeq();
        logUploadedCallbacks.put(seq, callback);
        ZIMGenCppBridge.uploadLog(this.handle, seq);
    }


    /**
     * Adds a filter option, converted with getGenConversationFilterOption, and calls the native
     * queryConversationListWithConfig. Its callback goes into the same
     * conversationListQueriedCallbacks as the one-config overload.
     */
    @Override
    public void queryConversationList(ZIMConversationQueryConfig config, ZIMConversationFilterOption option, ZIMConversationListQueriedCallback callback) {
        int seq = genSeq();
        conversationListQueriedCallbacks.put(seq, callback);
        ZIMGenCppBridge.queryConversationListWithConfig(this.handle, ZIMCovert.getGenConversationQueryConfig(config), ZIMCovert.getGenConversationFilterOption(option), seq);
    }

    /**
     * Forwards the caller's advanced config to the converter that the shorter overload calls with
     * null.
     */
    @Override
    public void createGroup(ZIMGroupInfo groupInfo, List<String> userIDList, ZIMGroupAdvancedConfig config, ZIMGroupCreatedCallback callback) {
        int seq = genSeq();
        groupCreatedCallbacks.put(seq, callback);
        ZIMGenCppBridge.createGroup(this.handle, ZIMCovert.groupInfoToGenGroupInfo(groupInfo), ZIMCovert.listToArrayList(userIDList), ZIMCovert.groupAdvancedConfigToGenGroupAdvancedConfig(config), seq);
    }

    /**
     * Forwards the caller's advanced config, keeping the config-first order that the native
     * createRoom expects.
     */
    @Override
    public void createRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomCreatedCallback callback) {
        int seq=genSeq();
        roomCreatedCallbacks.put(seq,callback);
        ZIMGenCppBridge.createRoom(this.handle,ZIMCovert.roomAdvancedConfigToGenRoomAdvancedConfig(config), ZIMCovert.roomInfoToGenRoomInfo(roomInfo),seq);

    }

    /**
     * Same as the userInfo-only login, except that the token comes from the caller.
     */
    @Override
    public void login(ZIMUserInfo userInfo, String token, ZIMLoggedInCallback callback) {
        int seq = genSeq();
        loggedInCallbacks.put(seq, callback);
        ZIMLoginConfig config = new ZIMLoginConfig();
        config.userName = userInfo.userName;
        config.token = token;
        config.isOfflineLogin = false;
        ZIMGenCppBridge.login(this.handle, userInfo.userID, ZIMCovert.loginConfigToGenLoginConfig(config), seq);
    }

    /**
     * Forwards a config the caller built, unchanged. Unlike the other overloads, it copies no
     * userName from a ZIMUserInfo.
     */
    @Override
    public void login(String userID, ZIMLoginConfig config, ZIMLoggedInCallback callback) {
        int seq = genSeq();
        loggedInCallbacks.put(seq, callback);
        ZIMGenCppBridge.login(this.handle, userID, ZIMCovert.loginConfigToGenLoginConfig(config), seq);
    }

    /**
     * Implemented in the native library that the static block loads. createZIM treats a return of
     * 0 as no instance and returns null.
     */
    public static native long create(long appId, String appSign, Context context);
}
