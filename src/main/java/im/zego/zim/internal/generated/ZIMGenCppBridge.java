/*
 * Gives the rest of the program one static entry point per native operation: each public method
 * hands its arguments, unchanged and in the same order, to the ZIMGenMethod.CppProxy method of the
 * same name. Most methods take a long handle first and an int callbackID last, return void, and so
 * yield no result to the caller directly. A few take no handle at all, and getVersion, getInstance
 * and setGeofencingConfig pass the proxy's return value straight back. The class keeps no fields
 * and adds no checks, mapping or copying, so nulls, empty lists and any int code reach the proxy
 * exactly as given.
 */
package im.zego.zim.internal.generated;

/**
 * Final and built only from static methods with no state, so it is used without an instance. Each
 * parameter list must match the CppProxy method it calls in types and order, or this class stops
 * compiling.
 */
public final class ZIMGenCppBridge {
    /**
     * Takes the invitee list before callID, the reverse of callingInvite, which takes callID
     * first. Each method's own order is forwarded exactly, so call sites must follow it.
     */
    public static void callCancel(long _handle,
                                  java.util.ArrayList<String> invitees,
                                  String callID,
                                  im.zego.zim.internal.generated.ZIMGenCallCancelConfig config,
                                  int callbackID) {
        // The invitees ArrayList is handed on as the same reference, not copied here, so the
        // caller should not change it while the call is in progress.
        ZIMGenMethod.CppProxy.callCancel(_handle, invitees, callID, config, callbackID);
    }

    /**
     * Forwards a single userID with its accept config. Neither value is checked for null in this
     * bridge, so any validation rests with CppProxy.
     */
    public static void acceptFriendApplication(long _handle,
                                               String userID,
                                               im.zego.zim.internal.generated.ZIMGenFriendApplicationAcceptConfig config,
                                               int callbackID) {
        ZIMGenMethod.CppProxy.acceptFriendApplication(_handle, userID, config, callbackID);
    }

    /**
     * Takes the inviter's user ID before the group ID. Both are plain Strings, so swapping them
     * still compiles but sends the wrong values.
     */
    public static void acceptGroupInviteApplication(long _handle,
                                                    String inviterUserID,
                                                    String groupID,
                                                    im.zego.zim.internal.generated.ZIMGenGroupInviteApplicationAcceptConfig config,
                                                    int callbackID) {
        ZIMGenMethod.CppProxy.acceptGroupInviteApplication(_handle, inviterUserID, groupID, config, callbackID);
    }

    /**
     * Has the same two-String shape as the invite accept, with userID then groupID. Keep that
     * order at call sites, because the compiler can't catch a swap.
     */
    public static void acceptGroupJoinApplication(long _handle,
                                                  String userID,
                                                  String groupID,
                                                  im.zego.zim.internal.generated.ZIMGenGroupJoinApplicationAcceptConfig config,
                                                  int callbackID) {
        ZIMGenMethod.CppProxy.acceptGroupJoinApplication(_handle, userID, groupID, config, callbackID);
    }

    /**
     * Sends one userID with a ZIMGenFriendAddConfig. The call returns void, so any result is not
     * available to the caller at return time.
     */
    public static void addFriend(long _handle,
                                 String userID,
                                 im.zego.zim.internal.generated.ZIMGenFriendAddConfig config,
                                 int callbackID) {
        ZIMGenMethod.CppProxy.addFriend(_handle, userID, config, callbackID);
    }

    /**
     * Takes no config object, unlike most list operations in this class. An empty or null list is
     * passed on as is, and the proxy alone decides what that means.
     */
    public static void addUsersToBlacklist(long _handle,
                                           java.util.ArrayList<String> userIDs,
                                           int callbackID) {
        ZIMGenMethod.CppProxy.addUsersToBlacklist(_handle, userIDs, callbackID);
    }

    /**
     * The reaction type String comes first and the ZIMGenMessage second. The message object is
     * passed by reference, and no copy is made at this layer.
     */
    public static void addMessageReaction(long _handle,
                                          String reactionType,
                                          im.zego.zim.internal.generated.ZIMGenMessage message,
                                          int callbackID) {
        ZIMGenMethod.CppProxy.addMessageReaction(_handle, reactionType, message, callbackID);
    }

    /**
     * endRoomAttributesBatchOperation takes the same roomID but no config. This class keeps no
     * record between the two calls, so it does not enforce any order between them.
     */
    public static void beginRoomAttributesBatchOperation(long _handle,
                                                         String roomID,
                                                         im.zego.zim.internal.generated.ZIMGenRoomAttributesBatchOperationConfig config,
                                                         int callbackID) {
        ZIMGenMethod.CppProxy.beginRoomAttributesBatchOperation(_handle, roomID, config, callbackID);
    }

    /**
     * callAccept, callEnd, callJoin, callReject and callQuit all have the same shape: handle,
     * callID, a call-specific config, callbackID. Only the config class differs between them.
     */
    public static void callAccept(long _handle,
                                  String callID,
                                  im.zego.zim.internal.generated.ZIMGenCallAcceptConfig config,
                                  int callbackID) {
        ZIMGenMethod.CppProxy.callAccept(_handle, callID, config, callbackID);
    }

    /**
     * ZIMGenCallEndConfig is a type of its own, so end options can't be passed by mistake where
     * quit or reject options belong.
     */
    public static void callEnd(long _handle,
                               String callID,
                               im.zego.zim.internal.generated.ZIMGenCallEndConfig config,
                               int callbackID) {
        ZIMGenMethod.CppProxy.callEnd(_handle, callID, config, callbackID);
    }

    /**
     * Unlike callingInvite, this takes no callID, only the invitees and the config. It is the one
     * call-family method here with no call identifier among its inputs.
     */
    public static void callInvite(long _handle,
                                  java.util.ArrayList<String> invitees,
                                  im.zego.zim.internal.generated.ZIMGenCallInviteConfig config,
                                  int callbackID) {
        ZIMGenMethod.CppProxy.callInvite(_handle, invitees, config, callbackID);
    }

    /**
     * Joins by callID with a ZIMGenCallJoinConfig. The callbackID is passed through untouched, and
     * nothing is returned.
     */
    public static void callJoin(long _handle,
                                String callID,
                                im.zego.zim.internal.generated.ZIMGenCallJoinConfig config,
                                int callbackID) {
        ZIMGenMethod.CppProxy.callJoin(_handle, callID, config, callbackID);
    }

    /**
     * Rejects by callID with its own reject config type. The bridge checks neither the ID's format
     * nor whether it is empty.
     */
    public static void callReject(long _handle,
                                  String callID,
                                  im.zego.zim.internal.generated.ZIMGenCallRejectConfig config,
                                  int callbackID) {
        ZIMGenMethod.CppProxy.callReject(_handle, callID, config, callbackID);
    }

    /**
     * Quits by callID with a ZIMGenCallQuitConfig. Its signature is the same as callEnd's apart
     * from the config class.
     */
    public static void callQuit(long _handle,
                                String callID,
                                im.zego.zim.internal.generated.ZIMGenCallQuitConfig config,
                                int callbackID) {
        ZIMGenMethod.CppProxy.callQuit(_handle, callID, config, callbackID);
    }

    /**
     * Takes an existing callID plus a list of additional invitees, reversing callCancel's order of
     * list and ID. The list reference is forwarded without copying.
     */
    public static void callingInvite(long _handle,
                                     String callID,
                                     java.util.ArrayList<String> invitees,
                                     im.zego.zim.internal.generated.ZIMGenCallingInviteConfig config,
                                     int callbackID) {
        ZIMGenMethod.CppProxy.callingInvite(_handle, callID, invitees, config, callbackID);
    }

    /**
     * Sends a list of user IDs with a ZIMGenFriendCheckConfig. Duplicates in the list are not
     * removed here.
     */
    public static void checkFriendsRelation(long _handle,
                                            java.util.ArrayList<String> userIDs,
                                            im.zego.zim.internal.generated.ZIMGenFriendCheckConfig config,
                                            int callbackID) {
        ZIMGenMethod.CppProxy.checkFriendsRelation(_handle, userIDs, config, callbackID);
    }

    /**
     * Needs only the handle and callbackID and names no conversation, unlike
     * clearConversationUnreadMessageCount, which takes an ID and a type.
     */
    public static void clearConversationTotalUnreadMessageCount(long _handle,
                                                                int callbackID) {
        ZIMGenMethod.CppProxy.clearConversationTotalUnreadMessageCount(_handle, callbackID);
    }

    /**
     * Checks a single userID and takes no config. For several users, the list-based blacklist
     * methods are the ones that accept an ArrayList.
     */
    public static void checkUserIsInBlacklist(long _handle, String userID,
                                              int callbackID) {
        ZIMGenMethod.CppProxy.checkUserIsInBlacklist(_handle, userID, callbackID);
    }

    /**
     * The first parameter is named handle rather than _handle but fills the same leading slot.
     * conversationType is a raw int that this bridge neither maps nor range-checks.
     */
    public static void clearConversationUnreadMessageCount(long handle,
                                                           String conversationID,
                                                           int conversationType,
                                                           int callbackID) {
        ZIMGenMethod.CppProxy.clearConversationUnreadMessageCount(handle, conversationID, conversationType, callbackID);
    }

    /**
     * Takes a ZIMGenConversationDeleteConfig and no conversation ID, so it names no single target.
     */
    public static void deleteAllConversations(long _handle,
                                              im.zego.zim.internal.generated.ZIMGenConversationDeleteConfig config,
                                              int callbackID) {
        ZIMGenMethod.CppProxy.deleteAllConversations(_handle, config, callbackID);
    }

    /**
     * Passes groupInfo, then inviteUserIDs, then the advanced config. The bridge does not require
     * the invite list to be non-empty or non-null.
     */
    public static void createGroup(long _handle,
                                   im.zego.zim.internal.generated.ZIMGenGroupInfo groupInfo,
                                   java.util.ArrayList<String> inviteUserIDs,
                                   im.zego.zim.internal.generated.ZIMGenGroupAdvancedConfig config,
                                   int callbackID) {
        ZIMGenMethod.CppProxy.createGroup(_handle, groupInfo, inviteUserIDs, config, callbackID);
    }

    /**
     * Forwards a ZIMGenFileCacheClearConfig. Nothing on the Java side tracks cache contents or
     * size.
     */
    public static void clearLocalFileCache(long _handle,
                                           im.zego.zim.internal.generated.ZIMGenFileCacheClearConfig config,
                                           int callbackID) {
        ZIMGenMethod.CppProxy.clearLocalFileCache(_handle, config, callbackID);
    }

    /**
     * Takes config before roomInfo, while enterRoom takes roomInfo before config. Both orders are
     * forwarded exactly, so the two methods can't share one argument list at call sites.
     */
    public static void createRoom(long _handle,
                                  im.zego.zim.internal.generated.ZIMGenRoomAdvancedConfig config,
                                  im.zego.zim.internal.generated.ZIMGenRoomInfo roomInfo,
                                  int callbackID) {
        ZIMGenMethod.CppProxy.createRoom(_handle, config, roomInfo, callbackID);
    }

    /**
     * Takes only a ZIMGenMessageDeleteConfig and names no conversation, unlike deleteAllMessage,
     * which targets one conversation by ID and type.
     */
    public static void deleteAllConversationMessages(long _handle,
                                                     im.zego.zim.internal.generated.ZIMGenMessageDeleteConfig config,
                                                     int callbackID) {
        ZIMGenMethod.CppProxy.deleteAllConversationMessages(_handle, config, callbackID);
    }

    /**
     * Identifies one conversation by its ID plus an int type, with a delete config. The type code
     * goes through unmapped.
     */
    public static void deleteConversation(long _handle, String conversationID,
                                          int conversationType,
                                          im.zego.zim.internal.generated.ZIMGenConversationDeleteConfig config,
                                          int callbackID) {
        ZIMGenMethod.CppProxy.deleteConversation(_handle, conversationID, conversationType, config, callbackID);
    }

    /**
     * Shares ZIMGenMessageDeleteConfig with deleteAllConversationMessages and deleteMessages. The
     * conversation ID and type come first here.
     */
    public static void deleteAllMessage(long _handle, String conversationID,
                                        int conversationType,
                                        im.zego.zim.internal.generated.ZIMGenMessageDeleteConfig config,
                                        int callbackID) {
        ZIMGenMethod.CppProxy.deleteAllMessage(_handle, conversationID, conversationType, config, callbackID);
    }

    /**
     * Removes a list of user IDs with a ZIMGenFriendDeleteConfig. An empty list is not treated as
     * a special case in this layer.
     */
    public static void deleteFriends(long _handle,
                                     java.util.ArrayList<String> userIDs,
                                     im.zego.zim.internal.generated.ZIMGenFriendDeleteConfig config,
                                     int callbackID) {
        ZIMGenMethod.CppProxy.deleteFriends(_handle, userIDs, config, callbackID);
    }

    /**
     * Mirrors addMessageReaction, taking the reaction type and then the message, with no config on
     * either.
     */
    public static void deleteMessageReaction(long _handle,
                                             String reactionType,
                                             im.zego.zim.internal.generated.ZIMGenMessage message,
                                             int callbackID) {
        ZIMGenMethod.CppProxy.deleteMessageReaction(_handle, reactionType, message, callbackID);
    }

    /**
     * Puts keys before groupID and takes no config. By comparison, deleteRoomAttributes adds a
     * ZIMGenRoomAttributesDeleteConfig as its fourth argument.
     */
    public static void deleteGroupAttributes(long _handle,
                                             java.util.ArrayList<String> keys,
                                             String groupID, int callbackID) {
        ZIMGenMethod.CppProxy.deleteGroupAttributes(_handle, keys, groupID, callbackID);
    }

    /**
     * Carries both the message objects and the conversation ID and type. The bridge does not check
     * that the messages belong to that conversation.
     */
    public static void deleteMessages(long _handle,
                                      java.util.ArrayList<im.zego.zim.internal.generated.ZIMGenMessage> messageList,
                                      String conversationID,
                                      int conversationType,
                                      im.zego.zim.internal.generated.ZIMGenMessageDeleteConfig config,
                                      int callbackID) {
        ZIMGenMethod.CppProxy.deleteMessages(_handle, messageList, conversationID, conversationType, config, callbackID);
    }

    /**
     * Takes keys, then roomID, then a room-specific delete config, in that order. Keys are
     * forwarded as the same list object.
     */
    public static void deleteRoomAttributes(long _handle,
                                            java.util.ArrayList<String> keys,
                                            String roomID,
                                            im.zego.zim.internal.generated.ZIMGenRoomAttributesDeleteConfig config,
                                            int callbackID) {
        ZIMGenMethod.CppProxy.deleteRoomAttributes(_handle, keys, roomID, config, callbackID);
    }

    /**
     * Takes invitees then groupID with no config, whereas sendGroupInviteApplications adds a
     * ZIMGenGroupInviteApplicationSendConfig.
     */
    public static void inviteUsersIntoGroup(long _handle,
                                            java.util.ArrayList<String> invitees,
                                            String groupID, int callbackID) {
        ZIMGenMethod.CppProxy.inviteUsersIntoGroup(_handle, invitees, groupID, callbackID);
    }

    /**
     * Ends by roomID only. Its success or failure is not visible at return, because the method is
     * void.
     */
    public static void endRoomAttributesBatchOperation(long _handle,
                                                       String roomID,
                                                       int callbackID) {
        ZIMGenMethod.CppProxy.endRoomAttributesBatchOperation(_handle, roomID, callbackID);
    }

    /**
     * Takes only the handle, with no callbackID and no return value, like logout.
     */
    public static void destroy(long _handle) {
        ZIMGenMethod.CppProxy.destroy(_handle);
    }

    /**
     * Dismisses by groupID alone. No config is accepted, so nothing beyond the ID can shape the
     * request here.
     */
    public static void dismissGroup(long _handle, String groupID,
                                    int callbackID) {
        ZIMGenMethod.CppProxy.dismissGroup(_handle, groupID, callbackID);
    }

    /**
     * fileType is an int code handed on next to the message, unmapped. An out-of-range value
     * reaches the proxy as is.
     */
    public static void downloadMediaFile(long _handle,
                                         im.zego.zim.internal.generated.ZIMGenMessage message,
                                         int fileType, int callbackID) {
        ZIMGenMethod.CppProxy.downloadMediaFile(_handle, message, fileType, callbackID);
    }

    /**
     * Takes roomInfo and then config, the opposite order from createRoom. Both objects are passed
     * by reference.
     */
    public static void enterRoom(long _handle,
                                 im.zego.zim.internal.generated.ZIMGenRoomInfo roomInfo,
                                 im.zego.zim.internal.generated.ZIMGenRoomAdvancedConfig config,
                                 int callbackID) {
        ZIMGenMethod.CppProxy.enterRoom(_handle, roomInfo, config, callbackID);
    }

    /**
     * dirPath is a plain String. No existence, permission or format check happens before
     * forwarding.
     */
    public static void exportLocalMessages(long _handle, String dirPath,
                                           im.zego.zim.internal.generated.ZIMGenMessageExportConfig config,
                                           int callbackID) {
        ZIMGenMethod.CppProxy.exportLocalMessages(_handle, dirPath, config, callbackID);
    }

    /**
     * Needs no handle. The proxy's String result is returned as is, including null if the proxy
     * gives it.
     */
    public static String getVersion() {
        return ZIMGenMethod.CppProxy.getVersion();
    }

    /**
     * Takes no arguments and returns the proxy's long unchanged. It is one of three methods in
     * this class that return a value.
     */
    public static long getInstance() {
        return ZIMGenMethod.CppProxy.getInstance();
    }

    /**
     * Has the same shape as exportLocalMessages: directory path, then config, then callbackID,
     * with the config type specific to import.
     */
    public static void importLocalMessages(long _handle, String dirPath,
                                           im.zego.zim.internal.generated.ZIMGenMessageImportConfig config,
                                           int callbackID) {
        ZIMGenMethod.CppProxy.importLocalMessages(_handle, dirPath, config, callbackID);
    }

    /**
     * Besides the message and its conversation ID and type, takes a sendUserID String placed after
     * conversationType. All four values go through unchecked.
     */
    public static void insertMessageToLocalDB(long _handle,
                                              im.zego.zim.internal.generated.ZIMGenMessage message,
                                              String conversationID,
                                              int conversationType,
                                              String sendUserID, int callbackID) {
        ZIMGenMethod.CppProxy.insertMessageToLocalDB(_handle, message, conversationID, conversationType, sendUserID, callbackID);
    }

    /**
     * Takes no roomID, only the handle and callbackID, so there is no input to choose which rooms
     * are left.
     */
    public static void leaveAllRoom(long _handle, int callbackID) {
        ZIMGenMethod.CppProxy.leaveAllRoom(_handle, callbackID);
    }

    /**
     * Takes only a roomID String, whereas enterRoom and createRoom take a ZIMGenRoomInfo object
     * and a config.
     */
    public static void joinRoom(long _handle, String roomID, int callbackID) {
        ZIMGenMethod.CppProxy.joinRoom(_handle, roomID, callbackID);
    }

    /**
     * Joins by groupID with no config, unlike sendGroupJoinApplication, which adds a
     * ZIMGenGroupJoinApplicationSendConfig.
     */
    public static void joinGroup(long _handle, String groupID,
                                 int callbackID) {
        ZIMGenMethod.CppProxy.joinGroup(_handle, groupID, callbackID);
    }

    /**
     * Passes the user ID list before groupID. No config is accepted, and the list is not copied.
     */
    public static void kickGroupMembers(long _handle,
                                        java.util.ArrayList<String> userIDs,
                                        String groupID, int callbackID) {
        ZIMGenMethod.CppProxy.kickGroupMembers(_handle, userIDs, groupID, callbackID);
    }

    /**
     * Leaves by groupID alone, with the same shape as joinGroup and dismissGroup.
     */
    public static void leaveGroup(long _handle, String groupID,
                                  int callbackID) {
        ZIMGenMethod.CppProxy.leaveGroup(_handle, groupID, callbackID);
    }

    /**
     * Forwards userID and a ZIMGenLoginConfig with the callbackID. This class stores no session
     * state, so nothing here records the logged-in user.
     */
    public static void login(long _handle, String userID,
                             im.zego.zim.internal.generated.ZIMGenLoginConfig config,
                             int callbackID) {
        ZIMGenMethod.CppProxy.login(_handle, userID, config, callbackID);
    }

    /**
     * Like destroy, takes no callbackID and returns nothing, so its completion can't be matched
     * through an id from this call.
     */
    public static void logout(long _handle) {
        ZIMGenMethod.CppProxy.logout(_handle);
    }

    /**
     * isMute is passed as given, so one method serves both boolean values. The group ID sits
     * between the flag and the config.
     */
    public static void muteGroup(long _handle, boolean isMute, String groupID,
                                 im.zego.zim.internal.generated.ZIMGenGroupMuteConfig config,
                                 int callbackID) {
        ZIMGenMethod.CppProxy.muteGroup(_handle, isMute, groupID, config, callbackID);
    }

    /**
     * Takes the flag, then a member list, then groupID, then config. The same list reference
     * reaches the proxy.
     */
    public static void muteGroupMemberList(long _handle,
                                           boolean isMute,
                                           java.util.ArrayList<String> memberList,
                                           String groupID,
                                           im.zego.zim.internal.generated.ZIMGenGroupMemberMuteConfig config,
                                           int callbackID) {
        ZIMGenMethod.CppProxy.muteGroupMemberList(_handle, isMute, memberList, groupID, config, callbackID);
    }

    /**
     * Needs only a ZIMGenBlacklistQueryConfig. Any paging or limits live in that object, not in
     * this signature.
     */
    public static void queryBlacklist(long _handle,
                                      im.zego.zim.internal.generated.ZIMGenBlacklistQueryConfig config,
                                      int callbackID) {
        ZIMGenMethod.CppProxy.queryBlacklist(_handle, config, callbackID);
    }

    /**
     * Takes a ZIMGenQueryCallListConfig and nothing else besides the handle and callbackID.
     */
    public static void queryCallList(long _handle,
                                     im.zego.zim.internal.generated.ZIMGenQueryCallListConfig config,
                                     int callbackID) {
        ZIMGenMethod.CppProxy.queryCallList(_handle, config, callbackID);
    }

    /**
     * Takes a single message and no config. The message is forwarded by reference.
     */
    public static void queryCombineMessage(long _handle,
                                           im.zego.zim.internal.generated.ZIMGenMessage message,
                                           int callbackID) {
        ZIMGenMethod.CppProxy.queryCombineMessage(_handle, message, callbackID);
    }

    /**
     * Queries one conversation by ID and int type. There is no config parameter, so options can't
     * be given.
     */
    public static void queryConversation(long _handle,
                                         String conversationID,
                                         int conversationType,
                                         int callbackID) {
        ZIMGenMethod.CppProxy.queryConversation(_handle, conversationID, conversationType, callbackID);
    }

    /**
     * Takes only a query config. queryConversationListWithConfig adds a
     * ZIMGenConversationFilterOption as a separate second object.
     */
    public static void queryConversationList(long _handle,
                                             im.zego.zim.internal.generated.ZIMGenConversationQueryConfig config,
                                             int callbackID) {
        ZIMGenMethod.CppProxy.queryConversationList(_handle, config, callbackID);
    }

    /**
     * queryConfig and filterOption are distinct types, so their order is checked by the compiler,
     * unlike the many String-pair methods in this class.
     */
    public static void queryConversationListWithConfig(long _handle,
                                                       im.zego.zim.internal.generated.ZIMGenConversationQueryConfig queryConfig,
                                                       im.zego.zim.internal.generated.ZIMGenConversationFilterOption filterOption,
                                                       int callbackID) {
        ZIMGenMethod.CppProxy.queryConversationListWithConfig(_handle, queryConfig, filterOption, callbackID);
    }

    /**
     * Uses a dedicated ZIMGenConversationTotalUnreadCountQueryConfig and no conversation ID.
     */
    public static void queryConversationTotalUnreadCount(long _handle,
                                                         im.zego.zim.internal.generated.ZIMGenConversationTotalUnreadCountQueryConfig config,
                                                         int callbackID) {
        ZIMGenMethod.CppProxy.queryConversationTotalUnreadCount(_handle, config, callbackID);
    }

    /**
     * Reuses ZIMGenConversationQueryConfig, the same config type as queryConversationList.
     */
    public static void queryConversationPinnedList(long _handle,
                                                   im.zego.zim.internal.generated.ZIMGenConversationQueryConfig config,
                                                   int callbackID) {
        ZIMGenMethod.CppProxy.queryConversationPinnedList(_handle, config, callbackID);
    }

    /**
     * Takes a ZIMGenFriendApplicationListQueryConfig alone.
     */
    public static void queryFriendApplicationList(long _handle,
                                                  im.zego.zim.internal.generated.ZIMGenFriendApplicationListQueryConfig config,
                                                  int callbackID) {
        ZIMGenMethod.CppProxy.queryFriendApplicationList(_handle, config, callbackID);
    }

    /**
     * Takes a ZIMGenFriendListQueryConfig alone. Compare queryFriendsInfo, which takes explicit
     * user IDs instead.
     */
    public static void queryFriendList(long _handle,
                                       im.zego.zim.internal.generated.ZIMGenFriendListQueryConfig config,
                                       int callbackID) {
        ZIMGenMethod.CppProxy.queryFriendList(_handle, config, callbackID);
    }

    /**
     * Needs no handle, and its boolean result comes straight back from the proxy rather than
     * through a callbackID. areaList holds boxed Integers, so a null element is not rejected here.
     */
    public static boolean setGeofencingConfig(int type,
                                              java.util.ArrayList<Integer> areaList) {
        return ZIMGenMethod.CppProxy.setGeofencingConfig(type, areaList);
    }

    /**
     * The new message comes first and the message being replied to second. Both are ZIMGenMessage,
     * so the compiler won't flag a swap.
     */
    public static void replyMessage(long _handle,
                                    im.zego.zim.internal.generated.ZIMGenMessage message,
                                    im.zego.zim.internal.generated.ZIMGenMessage messageToReply,
                                    im.zego.zim.internal.generated.ZIMGenMessageSendConfig config,
                                    int callbackID) {
        ZIMGenMethod.CppProxy.replyMessage(_handle, message, messageToReply, config, callbackID);
    }

    /**
     * Takes explicit user IDs for one room. queryRoomMemberAttributesList instead takes a config
     * and no ID list.
     */
    public static void queryRoomMembersAttributes(long _handle,
                                                  java.util.ArrayList<String> userIDs,
                                                  String roomID,
                                                  int callbackID) {
        ZIMGenMethod.CppProxy.queryRoomMembersAttributes(_handle, userIDs, roomID, callbackID);
    }

    /**
     * The ID list of queryRoomMembersAttributes is replaced here by a
     * ZIMGenRoomMemberAttributesQueryConfig.
     */
    public static void queryRoomMemberAttributesList(long _handle,
                                                     String roomID,
                                                     im.zego.zim.internal.generated.ZIMGenRoomMemberAttributesQueryConfig config,
                                                     int callbackID) {
        ZIMGenMethod.CppProxy.queryRoomMemberAttributesList(_handle, roomID, config, callbackID);
    }

    /**
     * Lists members of one room through a ZIMGenRoomMemberQueryConfig. queryRoomMembers takes
     * named user IDs instead.
     */
    public static void queryRoomMemberList(long _handle, String roomID,
                                           im.zego.zim.internal.generated.ZIMGenRoomMemberQueryConfig config,
                                           int callbackID) {
        ZIMGenMethod.CppProxy.queryRoomMemberList(_handle, roomID, config, callbackID);
    }

    /**
     * Takes the user ID list before roomID, with no config.
     */
    public static void queryRoomMembers(long _handle,
                                        java.util.ArrayList<String> userIDs,
                                        String roomID, int callbackID) {
        ZIMGenMethod.CppProxy.queryRoomMembers(_handle, userIDs, roomID, callbackID);
    }

    /**
     * Needs only the handle and callbackID and takes no user ID.
     */
    public static void querySelfUserInfo(long _handle, int callbackID) {
        ZIMGenMethod.CppProxy.querySelfUserInfo(_handle, callbackID);
    }

    /**
     * Counts by roomID alone, with the same shape as joinRoom and leaveRoom.
     */
    public static void queryRoomOnlineMemberCount(long _handle,
                                                  String roomID,
                                                  int callbackID) {
        ZIMGenMethod.CppProxy.queryRoomOnlineMemberCount(_handle, roomID, callbackID);
    }

    /**
     * Takes user IDs and a ZIMGenUsersInfoQueryConfig. Duplicates and empty lists pass through
     * unfiltered.
     */
    public static void queryUsersInfo(long _handle,
                                      java.util.ArrayList<String> userIDs,
                                      im.zego.zim.internal.generated.ZIMGenUsersInfoQueryConfig config,
                                      int callbackID) {
        ZIMGenMethod.CppProxy.queryUsersInfo(_handle, userIDs, config, callbackID);
    }

    /**
     * Mirrors acceptFriendApplication with a reject-specific config type.
     */
    public static void rejectFriendApplication(long _handle,
                                               String userID,
                                               im.zego.zim.internal.generated.ZIMGenFriendApplicationRejectConfig config,
                                               int callbackID) {
        ZIMGenMethod.CppProxy.rejectFriendApplication(_handle, userID, config, callbackID);
    }

    /**
     * Uses the same inviterUserID-then-groupID order as acceptGroupInviteApplication.
     */
    public static void rejectGroupInviteApplication(long _handle,
                                                    String inviterUserID,
                                                    String groupID,
                                                    im.zego.zim.internal.generated.ZIMGenGroupInviteApplicationRejectConfig config,
                                                    int callbackID) {
        ZIMGenMethod.CppProxy.rejectGroupInviteApplication(_handle, inviterUserID, groupID, config, callbackID);
    }

    /**
     * Mirrors addUsersToBlacklist, with a list and no config.
     */
    public static void removeUsersFromBlacklist(long _handle,
                                                java.util.ArrayList<String> userIDs,
                                                int callbackID) {
        ZIMGenMethod.CppProxy.removeUsersFromBlacklist(_handle, userIDs, callbackID);
    }

    /**
     * The token String is forwarded as is. This class keeps no copy of it.
     */
    public static void renewToken(long _handle, String token,
                                  int callbackID) {
        ZIMGenMethod.CppProxy.renewToken(_handle, token, callbackID);
    }

    /**
     * Searches one conversation by ID and type. searchGlobalLocalMessages uses the same
     * ZIMGenMessageSearchConfig with no conversation.
     */
    public static void searchLocalMessages(long _handle,
                                           String conversationID,
                                           int conversationType,
                                           im.zego.zim.internal.generated.ZIMGenMessageSearchConfig config,
                                           int callbackID) {
        ZIMGenMethod.CppProxy.searchLocalMessages(_handle, conversationID, conversationType, config, callbackID);
    }

    /**
     * Takes only a ZIMGenGroupSearchConfig and names no group ID.
     */
    public static void searchGroups(long _handle,
                                    im.zego.zim.internal.generated.ZIMGenGroupSearchConfig config,
                                    int callbackID) {
        ZIMGenMethod.CppProxy.searchGroups(_handle, config, callbackID);
    }

    /**
     * Takes the message and a ZIMGenMessageRevokeConfig, with no separate conversation arguments.
     */
    public static void revokeMessage(long _handle,
                                     im.zego.zim.internal.generated.ZIMGenMessage message,
                                     im.zego.zim.internal.generated.ZIMGenMessageRevokeConfig config,
                                     int callbackID) {
        ZIMGenMethod.CppProxy.revokeMessage(_handle, message, config, callbackID);
    }

    /**
     * Takes only a ZIMGenConversationSearchConfig.
     */
    public static void searchLocalConversations(long _handle,
                                                im.zego.zim.internal.generated.ZIMGenConversationSearchConfig config,
                                                int callbackID) {
        ZIMGenMethod.CppProxy.searchLocalConversations(_handle, config, callbackID);
    }

    /**
     * Sends to one userID with a ZIMGenFriendApplicationSendConfig.
     */
    public static void sendFriendApplication(long _handle,
                                             String userID,
                                             im.zego.zim.internal.generated.ZIMGenFriendApplicationSendConfig config,
                                             int callbackID) {
        ZIMGenMethod.CppProxy.sendFriendApplication(_handle, userID, config, callbackID);
    }

    /**
     * Takes a conversation ID and type but no message list, unlike sendMessageReceiptsRead.
     */
    public static void sendConversationMessageReceiptRead(long _handle,
                                                          String conversationID,
                                                          int conversationType,
                                                          int callbackID) {
        ZIMGenMethod.CppProxy.sendConversationMessageReceiptRead(_handle, conversationID, conversationType, callbackID);
    }

    /**
     * Takes the target user list, then groupID, then config. The list is the same object the
     * caller holds.
     */
    public static void sendGroupInviteApplications(long _handle,
                                                   java.util.ArrayList<String> toUserIDs,
                                                   String groupID,
                                                   im.zego.zim.internal.generated.ZIMGenGroupInviteApplicationSendConfig config,
                                                   int callbackID) {
        ZIMGenMethod.CppProxy.sendGroupInviteApplications(_handle, toUserIDs, groupID, config, callbackID);
    }

    /**
     * Takes groupID and then config, with no user ID, because the request names only the group.
     */
    public static void sendGroupJoinApplication(long _handle, String groupID,
                                                im.zego.zim.internal.generated.ZIMGenGroupJoinApplicationSendConfig config,
                                                int callbackID) {
        ZIMGenMethod.CppProxy.sendGroupJoinApplication(_handle, groupID, config, callbackID);
    }

    /**
     * Has exactly the same parameter list as sendMessage. Only the proxy method name differs, so
     * mixing them up still compiles.
     */
    public static void sendMediaMessage(long _handle,
                                        im.zego.zim.internal.generated.ZIMGenMessage message,
                                        String toConversationID,
                                        int conversationType,
                                        im.zego.zim.internal.generated.ZIMGenMessageSendConfig config,
                                        int callbackID) {
        ZIMGenMethod.CppProxy.sendMediaMessage(_handle, message, toConversationID, conversationType, config, callbackID);
    }

    /**
     * Addresses a group by toGroupID with no conversationType argument.
     */
    public static void sendGroupMessage(long _handle,
                                        im.zego.zim.internal.generated.ZIMGenMessage message,
                                        String toGroupID,
                                        im.zego.zim.internal.generated.ZIMGenMessageSendConfig config,
                                        int callbackID) {
        ZIMGenMethod.CppProxy.sendGroupMessage(_handle, message, toGroupID, config, callbackID);
    }

    /**
     * Message, target conversation ID, int type and send config are forwarded in that order.
     */
    public static void sendMessage(long _handle,
                                   im.zego.zim.internal.generated.ZIMGenMessage message,
                                   String toConversationID,
                                   int conversationType,
                                   im.zego.zim.internal.generated.ZIMGenMessageSendConfig config,
                                   int callbackID) {
        ZIMGenMethod.CppProxy.sendMessage(_handle, message, toConversationID, conversationType, config, callbackID);
    }

    /**
     * Keeps the userID-then-groupID order used by acceptGroupJoinApplication.
     */
    public static void rejectGroupJoinApplication(long _handle,
                                                  String userID,
                                                  String groupID,
                                                  im.zego.zim.internal.generated.ZIMGenGroupJoinApplicationRejectConfig config,
                                                  int callbackID) {
        ZIMGenMethod.CppProxy.rejectGroupJoinApplication(_handle, userID, groupID, config, callbackID);
    }

    /**
     * Takes two Strings and no handle. Key and value are not validated or trimmed here.
     */
    public static void setAdvancedConfig(String key, String value) {
        ZIMGenMethod.CppProxy.setAdvancedConfig(key, value);
    }

    /**
     * Passes the message list together with its conversation ID and type, with no config.
     */
    public static void sendMessageReceiptsRead(long _handle,
                                               java.util.ArrayList<im.zego.zim.internal.generated.ZIMGenMessage> messageList,
                                               String conversationID,
                                               int conversationType,
                                               int callbackID) {
        ZIMGenMethod.CppProxy.sendMessageReceiptsRead(_handle, messageList, conversationID, conversationType, callbackID);
    }

    /**
     * Targets one user by toUserID and has no conversationType parameter, like sendGroupMessage
     * and sendRoomMessage.
     */
    public static void sendPeerMessage(long _handle,
                                       im.zego.zim.internal.generated.ZIMGenMessage message,
                                       String toUserID,
                                       im.zego.zim.internal.generated.ZIMGenMessageSendConfig config,
                                       int callbackID) {
        ZIMGenMethod.CppProxy.sendPeerMessage(_handle, message, toUserID, config, callbackID);
    }

    /**
     * Targets one room by toRoomID. Its layout is the same as sendPeerMessage's, apart from the
     * meaning of the String.
     */
    public static void sendRoomMessage(long _handle,
                                       im.zego.zim.internal.generated.ZIMGenMessage message,
                                       String toRoomID,
                                       im.zego.zim.internal.generated.ZIMGenMessageSendConfig config,
                                       int callbackID) {
        ZIMGenMethod.CppProxy.sendRoomMessage(_handle, message, toRoomID, config, callbackID);
    }

    /**
     * Searches within one groupID using a ZIMGenGroupMemberSearchConfig.
     */
    public static void searchGroupMembers(long _handle,
                                          String groupID,
                                          im.zego.zim.internal.generated.ZIMGenGroupMemberSearchConfig config,
                                          int callbackID) {
        ZIMGenMethod.CppProxy.searchGroupMembers(_handle, groupID, config, callbackID);
    }

    /**
     * Needs no handle. rootCachePath is forwarded without any path check.
     */
    public static void setCacheConfig(String rootCachePath) {
        ZIMGenMethod.CppProxy.setCacheConfig(rootCachePath);
    }

    /**
     * Passes one ZIMGenCallbacks object with no handle. This class keeps no reference to it, so
     * what happens when it is set again is up to the proxy.
     */
    public static void setCallbacks(im.zego.zim.internal.generated.ZIMGenCallbacks callbacks) {
        ZIMGenMethod.CppProxy.setCallbacks(callbacks);
    }

    /**
     * The draft text comes before conversationID. Both are Strings, so swapping them still
     * compiles.
     */
    public static void setConversationDraft(long _handle, String draft,
                                            String conversationID,
                                            int conversationType,
                                            int callbackID) {
        ZIMGenMethod.CppProxy.setConversationDraft(_handle, draft, conversationID, conversationType, callbackID);
    }

    /**
     * Like searchLocalMessages but with no conversation ID or type, only the search config.
     */
    public static void searchGlobalLocalMessages(long _handle,
                                                 im.zego.zim.internal.generated.ZIMGenMessageSearchConfig config,
                                                 int callbackID) {
        ZIMGenMethod.CppProxy.searchGlobalLocalMessages(_handle, config, callbackID);
    }

    /**
     * markType and isSet precede a list of ZIMGenConversationBaseInfo, so one call can name
     * several conversations.
     */
    public static void setConversationMark(long _handle, int markType,
                                           boolean isSet,
                                           java.util.ArrayList<im.zego.zim.internal.generated.ZIMGenConversationBaseInfo> conversationBaseInfoList,
                                           int callbackID) {
        ZIMGenMethod.CppProxy.setConversationMark(_handle, markType, isSet, conversationBaseInfoList, callbackID);
    }

    /**
     * status is an int code placed before the conversation ID and type. It is not mapped here.
     */
    public static void setConversationNotificationStatus(long _handle,
                                                         int status,
                                                         String conversationID,
                                                         int conversationType,
                                                         int callbackID) {
        ZIMGenMethod.CppProxy.setConversationNotificationStatus(_handle, status, conversationID, conversationType, callbackID);
    }

    /**
     * The value comes before the target: groupName, then groupID. updateGroupAvatarUrl,
     * updateGroupNotice and updateFriendAlias use the same value-then-ID order.
     */
    public static void updateGroupName(long _handle, String groupName,
                                       String groupID, int callbackID) {
        ZIMGenMethod.CppProxy.updateGroupName(_handle, groupName, groupID, callbackID);
    }

    /**
     * isPinned comes first, then the conversation ID and type. Both boolean values go to the same
     * proxy method.
     */
    public static void updateConversationPinnedState(long _handle,
                                                     boolean isPinned,
                                                     String conversationID,
                                                     int conversationType,
                                                     int callbackID) {
        ZIMGenMethod.CppProxy.updateConversationPinnedState(_handle, isPinned, conversationID, conversationType, callbackID);
    }

    /**
     * Takes a HashMap of String attributes, a user ID list and a roomID, then a config. Neither
     * collection is copied here.
     */
    public static void setRoomMembersAttributes(long _handle,
                                                java.util.HashMap<String, String> attributes,
                                                java.util.ArrayList<String> userIDs,
                                                String roomID,
                                                im.zego.zim.internal.generated.ZIMGenRoomMemberAttributesSetConfig config,
                                                int callbackID) {
        ZIMGenMethod.CppProxy.setRoomMembersAttributes(_handle, attributes, userIDs, roomID, config, callbackID);
    }

    /**
     * The group attribute map comes before groupID, with no config, unlike setRoomAttributes.
     */
    public static void setGroupAttributes(long _handle,
                                          java.util.HashMap<String, String> groupAttributes,
                                          String groupID, int callbackID) {
        ZIMGenMethod.CppProxy.setGroupAttributes(_handle, groupAttributes, groupID, callbackID);
    }

    /**
     * toUserID comes before groupID. Both are Strings, so the compiler won't catch a swap.
     */
    public static void transferGroupOwner(long _handle, String toUserID,
                                          String groupID, int callbackID) {
        ZIMGenMethod.CppProxy.transferGroupOwner(_handle, toUserID, groupID, callbackID);
    }

    /**
     * Needs no handle. pushID goes to the proxy as given.
     */
    public static void setPushID(String pushID) {
        ZIMGenMethod.CppProxy.setPushID(pushID);
    }

    /**
     * Follows the value-then-ID order: groupAvatarUrl, then groupID.
     */
    public static void updateGroupAvatarUrl(long _handle,
                                            String groupAvatarUrl,
                                            String groupID, int callbackID) {
        ZIMGenMethod.CppProxy.updateGroupAvatarUrl(_handle, groupAvatarUrl, groupID, callbackID);
    }

    /**
     * The alias comes before userID, which is the reverse of the ID-first order in addFriend and
     * deleteFriends.
     */
    public static void updateFriendAlias(long _handle, String alias,
                                         String userID, int callbackID) {
        ZIMGenMethod.CppProxy.updateFriendAlias(_handle, alias, userID, callbackID);
    }

    /**
     * role is an int code, followed by the target user and group IDs. No mapping or range check is
     * done.
     */
    public static void setGroupMemberRole(long _handle, int role,
                                          String toUserID, String groupID,
                                          int callbackID) {
        ZIMGenMethod.CppProxy.setGroupMemberRole(_handle, role, toUserID, groupID, callbackID);
    }

    /**
     * The first parameter is named _handler but takes the same leading slot as _handle. mode is an
     * unmapped int.
     */
    public static void updateGroupBeInviteMode(long _handler, int mode,
                                               String groupID, int callbackID) {
        ZIMGenMethod.CppProxy.updateGroupBeInviteMode(_handler, mode, groupID, callbackID);
    }

    /**
     * Has the same shape as updateGroupBeInviteMode: an int mode and then groupID.
     */
    public static void updateGroupInviteMode(long _handler, int mode,
                                             String groupID, int callbackID) {
        ZIMGenMethod.CppProxy.updateGroupInviteMode(_handler, mode, groupID, callbackID);
    }

    /**
     * Has the same _handler, mode, groupID, callbackID layout as the two invite-mode methods
     * above.
     */
    public static void updateGroupJoinMode(long _handler, int mode,
                                           String groupID, int callbackID) {
        ZIMGenMethod.CppProxy.updateGroupJoinMode(_handler, mode, groupID, callbackID);
    }

    /**
     * Takes only a ZIMGenFriendSearchConfig, with no user IDs.
     */
    public static void searchLocalFriends(long _handle,
                                          im.zego.zim.internal.generated.ZIMGenFriendSearchConfig config,
                                          int callbackID) {
        ZIMGenMethod.CppProxy.searchLocalFriends(_handle, config, callbackID);
    }

    /**
     * Follows the value-then-ID order: notice, then groupID.
     */
    public static void updateGroupNotice(long _handle, String notice,
                                         String groupID, int callbackID) {
        ZIMGenMethod.CppProxy.updateGroupNotice(_handle, notice, groupID, callbackID);
    }

    /**
     * The attribute map comes before userID. The map is forwarded by reference.
     */
    public static void updateFriendAttributes(long _handle,
                                              java.util.HashMap<String, String> attributes,
                                              String userID,
                                              int callbackID) {
        ZIMGenMethod.CppProxy.updateFriendAttributes(_handle, attributes, userID, callbackID);
    }

    /**
     * Needs no user ID, only the new URL String and the callbackID.
     */
    public static void updateUserAvatarUrl(long _handle,
                                           String userAvatarUrl,
                                           int callbackID) {
        ZIMGenMethod.CppProxy.updateUserAvatarUrl(_handle, userAvatarUrl, callbackID);
    }

    /**
     * Takes a single extended-data String and no user ID.
     */
    public static void updateUserExtendedData(long _handle,
                                              String userExtendedData,
                                              int callbackID) {
        ZIMGenMethod.CppProxy.updateUserExtendedData(_handle, userExtendedData, callbackID);
    }

    /**
     * Takes roomID alone, with no keys, unlike queryGroupAttributes, which takes a key list.
     */
    public static void queryRoomAllAttributes(long _handle, String roomID,
                                              int callbackID) {
        ZIMGenMethod.CppProxy.queryRoomAllAttributes(_handle, roomID, callbackID);
    }

    /**
     * Takes the new name String and no user ID.
     */
    public static void updateUserName(long _handle, String userName,
                                      int callbackID) {
        ZIMGenMethod.CppProxy.updateUserName(_handle, userName, callbackID);
    }

    /**
     * Forwards a ZIMGenUserOfflinePushRule object by reference.
     */
    public static void updateUserOfflinePushRule(long _handle,
                                                 im.zego.zim.internal.generated.ZIMGenUserOfflinePushRule offlinePushRule,
                                                 int callbackID) {
        ZIMGenMethod.CppProxy.updateUserOfflinePushRule(_handle, offlinePushRule, callbackID);
    }

    /**
     * The attribute map comes first, then roomID, then a ZIMGenRoomAttributesSetConfig.
     */
    public static void setRoomAttributes(long _handle,
                                         java.util.HashMap<String, String> roomAttributes,
                                         String roomID,
                                         im.zego.zim.internal.generated.ZIMGenRoomAttributesSetConfig config,
                                         int callbackID) {
        ZIMGenMethod.CppProxy.setRoomAttributes(_handle, roomAttributes, roomID, config, callbackID);
    }

    /**
     * Needs only the handle and callbackID.
     */
    public static void uploadLog(long _handle, int callbackID) {
        ZIMGenMethod.CppProxy.uploadLog(_handle, callbackID);
    }

    /**
     * nickname, then the member's toUserID, then groupID: three Strings in a row, so the compiler
     * can't catch a reordering.
     */
    public static void setGroupMemberNickname(long _handle,
                                              String nickname,
                                              String toUserID,
                                              String groupID,
                                              int callbackID) {
        ZIMGenMethod.CppProxy.setGroupMemberNickname(_handle, nickname, toUserID, groupID, callbackID);
    }

    /**
     * Takes no handle. size is a long passed as given, so zero or negative values reach the proxy
     * unchanged.
     */
    public static void setLogConfig(String dir, long size) {
        ZIMGenMethod.CppProxy.setLogConfig(dir, size);
    }

    /**
     * Leaves one roomID. leaveAllRoom takes no room ID at all.
     */
    public static void leaveRoom(long _handle, String roomID,
                                 int callbackID) {
        ZIMGenMethod.CppProxy.leaveRoom(_handle, roomID, callbackID);
    }

    /**
     * Uses the _handler parameter name for the handle slot and takes a
     * ZIMGenGroupApplicationListQueryConfig.
     */
    public static void queryGroupApplicationList(long _handler,
                                                 im.zego.zim.internal.generated.ZIMGenGroupApplicationListQueryConfig config,
                                                 int callbackID) {
        ZIMGenMethod.CppProxy.queryGroupApplicationList(_handler, config, callbackID);
    }

    /**
     * Takes a key list before groupID. queryGroupAllAttributes takes no keys.
     */
    public static void queryGroupAttributes(long _handle,
                                            java.util.ArrayList<String> keys,
                                            String groupID, int callbackID) {
        ZIMGenMethod.CppProxy.queryGroupAttributes(_handle, keys, groupID, callbackID);
    }

    /**
     * Queries by groupID alone, with no config.
     */
    public static void queryGroupInfo(long _handle, String groupID,
                                      int callbackID) {
        ZIMGenMethod.CppProxy.queryGroupInfo(_handle, groupID, callbackID);
    }

    /**
     * Needs only the handle and callbackID and takes no group ID.
     */
    public static void queryGroupList(long _handle, int callbackID) {
        ZIMGenMethod.CppProxy.queryGroupList(_handle, callbackID);
    }

    /**
     * Takes groupID and then a ZIMGenGroupMemberMutedListQueryConfig.
     */
    public static void queryGroupMemberMutedList(long _handle,
                                                 String groupID,
                                                 im.zego.zim.internal.generated.ZIMGenGroupMemberMutedListQueryConfig config,
                                                 int callbackID) {
        ZIMGenMethod.CppProxy.queryGroupMemberMutedList(_handle, groupID, config, callbackID);
    }

    /**
     * Has the same shape as queryGroupMemberMutedList but with a ZIMGenGroupMemberQueryConfig.
     */
    public static void queryGroupMemberList(long _handle, String groupID,
                                            im.zego.zim.internal.generated.ZIMGenGroupMemberQueryConfig config,
                                            int callbackID) {
        ZIMGenMethod.CppProxy.queryGroupMemberList(_handle, groupID, config, callbackID);
    }

    /**
     * Counts by groupID alone.
     */
    public static void queryGroupMemberCount(long _handle, String groupID,
                                             int callbackID) {
        ZIMGenMethod.CppProxy.queryGroupMemberCount(_handle, groupID, callbackID);
    }

    /**
     * Takes the message whose replies are wanted and a ZIMGenRepliedListQueryConfig.
     */
    public static void queryRepliedMessageList(long _handle,
                                               im.zego.zim.internal.generated.ZIMGenMessage messageToQueryReplied,
                                               im.zego.zim.internal.generated.ZIMGenRepliedListQueryConfig config,
                                               int callbackID) {
        ZIMGenMethod.CppProxy.queryRepliedMessageList(_handle, messageToQueryReplied, config, callbackID);
    }

    /**
     * Has the same shape as sendMessageReceiptsRead: message list, conversation ID and type, no
     * config.
     */
    public static void queryMessageReceiptsInfo(long _handle,
                                                java.util.ArrayList<im.zego.zim.internal.generated.ZIMGenMessage> messageList,
                                                String conversationID,
                                                int conversationType,
                                                int callbackID) {
        ZIMGenMethod.CppProxy.queryMessageReceiptsInfo(_handle, messageList, conversationID, conversationType, callbackID);
    }

    /**
     * Takes only a ZIMGenFileCacheQueryConfig, the query counterpart of clearLocalFileCache.
     */
    public static void queryLocalFileCache(long _handle,
                                           im.zego.zim.internal.generated.ZIMGenFileCacheQueryConfig config,
                                           int callbackID) {
        ZIMGenMethod.CppProxy.queryLocalFileCache(_handle, config, callbackID);
    }

    /**
     * Takes one message and a ZIMGenMessageReactionUserQueryConfig, with no reaction type
     * parameter.
     */
    public static void queryMessageReactionUserList(long _handle,
                                                    im.zego.zim.internal.generated.ZIMGenMessage message,
                                                    im.zego.zim.internal.generated.ZIMGenMessageReactionUserQueryConfig config,
                                                    int callbackID) {
        ZIMGenMethod.CppProxy.queryMessageReactionUserList(_handle, message, config, callbackID);
    }

    /**
     * The data String comes before the message, the same value-first order as addMessageReaction.
     */
    public static void updateMessageLocalExtendedData(long _handle,
                                                      String localExtendedData,
                                                      im.zego.zim.internal.generated.ZIMGenMessage message,
                                                      int callbackID) {
        ZIMGenMethod.CppProxy.updateMessageLocalExtendedData(_handle, localExtendedData, message, callbackID);
    }

    /**
     * Takes user IDs with no config, unlike queryUsersInfo.
     */
    public static void queryFriendsInfo(long _handle,
                                        java.util.ArrayList<String> userIDs,
                                        int callbackID) {
        ZIMGenMethod.CppProxy.queryFriendsInfo(_handle, userIDs, callbackID);
    }

    /**
     * Takes the message, then groupID, then a ZIMGenGroupMessageReceiptMemberQueryConfig.
     */
    public static void queryGroupMessageReceiptReadMemberList(long _handle,
                                                              im.zego.zim.internal.generated.ZIMGenMessage message,
                                                              String groupID,
                                                              im.zego.zim.internal.generated.ZIMGenGroupMessageReceiptMemberQueryConfig config,
                                                              int callbackID) {
        ZIMGenMethod.CppProxy.queryGroupMessageReceiptReadMemberList(_handle, message, groupID, config, callbackID);
    }

    /**
     * Has a signature identical to the read-member query, so only the method name selects which
     * proxy call runs.
     */
    public static void queryGroupMessageReceiptUnReadMemberList(long _handle,
                                                                im.zego.zim.internal.generated.ZIMGenMessage message,
                                                                String groupID,
                                                                im.zego.zim.internal.generated.ZIMGenGroupMessageReceiptMemberQueryConfig config,
                                                                int callbackID) {
        ZIMGenMethod.CppProxy.queryGroupMessageReceiptUnReadMemberList(_handle, message, groupID, config, callbackID);
    }

    /**
     * Takes the conversation ID and type, then a ZIMGenMessageQueryConfig.
     */
    public static void queryHistoryMessage(long _handle,
                                           String conversationID,
                                           int conversationType,
                                           im.zego.zim.internal.generated.ZIMGenMessageQueryConfig config,
                                           int callbackID) {
        ZIMGenMethod.CppProxy.queryHistoryMessage(_handle, conversationID, conversationType, config, callbackID);
    }

    /**
     * userID comes before groupID. Both are Strings and go through in that order.
     */
    public static void queryGroupMemberInfo(long _handle, String userID,
                                            String groupID,
                                            int callbackID) {
        ZIMGenMethod.CppProxy.queryGroupMemberInfo(_handle, userID, groupID, callbackID);
    }

    /**
     * messageSeqList holds boxed Long values. The list and its elements are not checked here
     * before forwarding.
     */
    public static void queryMessages(long _handle,
                                     java.util.ArrayList<Long> messageSeqList,
                                     String conversationID,
                                     int conversationType,
                                     int callbackID) {
        ZIMGenMethod.CppProxy.queryMessages(_handle, messageSeqList, conversationID, conversationType, callbackID);
    }

    /**
     * Takes groupID alone and returns nothing, like the other query methods that take a
     * callbackID.
     */
    public static void queryGroupAllAttributes(long _handle, String groupID,
                                               int callbackID) {
        ZIMGenMethod.CppProxy.queryGroupAllAttributes(_handle, groupID, callbackID);
    }
}
