// Stand-in for the IM SDK's native core and its cloud (see the class comment); not the real core.
package im.zego.zim.internal.generated;

import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMMessageType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;

import static im.zego.zim.enums.ZIMErrorCode.*;

/**
 * Stand-in for the IM SDK's native core and its cloud (not rebuilt here): CppProxy answers every
 * call through ZIMGenCallbacks with the call's seq, from state kept in memory for this process.
 * Sign-in takes any app sign and token. Roles: 1 owner, 2 admin, 3 member. Application and call
 * user states: 0 waiting, 1 accepted, 2 rejected, 3 cancelled, 4 quit.
 */
public abstract class ZIMGenMethod {
    /**
     * All of this state sits in static fields, so it lasts only while the process runs. Every
     * instance created in the process shares it, so handles signed in as different users see each
     * other as if through one server. The real SDK keeps a local database on the device and
     * everything else on its servers.
     */
    public static final class CppProxy {
        static final int OWNER = 1, ADMIN = 2, MEMBER = 3;
        static final int WAITING = 0, ACCEPTED = 1, REJECTED = 2, CANCELLED = 3, QUIT = 4;
        static final int PEER = ZIMConversationType.PEER.value(), ROOM = ZIMConversationType.ROOM.value(), GROUP = ZIMConversationType.GROUP.value();

        private static ZIMGenCallbacks callbacks;
        private static long lastHandle, currentHandle, lastID, lastTime;
        private static final Map<Long, String> sessions = new HashMap<>();
        private static final Map<String, String> settings = new HashMap<>();
        private static final Map<String, ZIMGenUserInfo> users = new HashMap<>();
        private static final Map<String, ZIMGenUserOfflinePushRule> pushRules = new HashMap<>();
        private static final Map<String, Map<String, Conv>> local = new HashMap<>();
        private static final Map<String, Room> rooms = new HashMap<>();
        private static final Map<String, Group> groups = new HashMap<>();
        private static final Map<String, Map<String, ZIMGenFriendInfo>> friends = new HashMap<>();
        private static final Map<String, LinkedHashSet<String>> blacklists = new HashMap<>();
        private static final List<Application> applications = new ArrayList<>();
        private static final Map<String, Call> calls = new LinkedHashMap<>();
        private static final Map<Long, Map<String, LinkedHashSet<String>>> reactions = new HashMap<>();
        private static final Map<Long, LinkedHashSet<String>> readBy = new HashMap<>();

        static final class Conv {
            final ZIMGenConversation info = new ZIMGenConversation();
            final ArrayList<ZIMGenMessage> messages = new ArrayList<>();
        }

        static final class Room {
            ZIMGenRoomInfo info;
            final LinkedHashSet<String> members = new LinkedHashSet<>();
            final HashMap<String, String> attributes = new HashMap<>();
            final HashMap<String, HashMap<String, String>> memberAttributes = new HashMap<>();
        }

        static final class Group {
            ZIMGenGroupInfo info;
            final LinkedHashMap<String, ZIMGenGroupMemberInfo> members = new LinkedHashMap<>();
            final HashMap<String, String> attributes = new HashMap<>();
        }

        /** A friend application (groupID null) or a group join (to null) or invite application. */
        static final class Application {
            String from, to, groupID, wording, alias;
            int state;
        }

        static final class Call {
            String callID, caller, extendedData;
            int state;
            final LinkedHashMap<String, Integer> users = new LinkedHashMap<>();
        }

        /** A call's failure, carried to its callback. */
        static final class Fail extends RuntimeException {
            final ZIMErrorCode code;

            Fail(ZIMErrorCode code) {
                super(code.name(), null, false, false);
                this.code = code;
            }
        }

        // ---- helpers ----

        static void answer(Consumer<ZIMGenError> failed, Runnable body) {
            // The callback fires inside this call, on the caller's thread, before the method
            // returns. The real SDK answers later, on its own callback thread, once its server
            // replies.
            try {
                body.run();
            } catch (Fail fail) {
                failed.accept(error(fail.code));
            }
        }

        static ZIMGenError error(ZIMErrorCode code) {
            ZIMGenError error = new ZIMGenError();
            error.code = code.value();
            error.message = code == SUCCESS ? "" : code.name();
            return error;
        }

        static ZIMGenError ok() {
            return error(SUCCESS);
        }

        static <T> T need(T value, ZIMErrorCode code) {
            if (value == null) throw new Fail(code);
            return value;
        }

        static void require(boolean condition, ZIMErrorCode code) {
            if (!condition) throw new Fail(code);
        }

        static String me(long handle) {
            return need(sessions.get(handle), NOT_LOGGED_IN);
        }

        /**
         * A user is known only after signing in at least once in this process. The real service
         * knows every user who has signed in before, from its servers.
         */
        static ZIMGenUserInfo user(String userID) {
            return need(users.get(userID), USER_NOT_EXIST);
        }

        static Group group(String groupID) {
            return need(groups.get(groupID), GROUP_NOT_EXIST);
        }

        static ZIMGenGroupMemberInfo member(Group group, String userID) {
            return need(group.members.get(userID), NOT_GROUP_MEMBER);
        }

        static Group managed(String groupID, String me) {
            Group group = group(groupID);
            require(member(group, me).memberRole <= ADMIN, NO_PERMISSION);
            return group;
        }

        static Room room(String roomID, String me) {
            Room room = need(rooms.get(roomID), ROOM_NOT_EXIST);
            require(me == null || room.members.contains(me), PARAM_INVALID);
            return room;
        }

        static Call call(String callID, String me) {
            Call call = need(calls.get(callID), CALL_NOT_EXIST);
            require(call.caller.equals(me) || call.users.containsKey(me), CALL_NOT_EXIST);
            return call;
        }

        static Map<String, Conv> convs(String userID) {
            return local.computeIfAbsent(userID, k -> new LinkedHashMap<>());
        }

        static Conv conv(String userID, String conversationID, int type, boolean create) {
            String key = type + ":" + conversationID;
            Conv conv = convs(userID).get(key);
            if (conv == null && create) {
                conv = new Conv();
                conv.info.conversationID = conversationID;
                conv.info.type = type;
                conv.info.notificationStatus = ZIMConversationNotificationStatus.NOTIFY.value();
                conv.info.marks = new ArrayList<>();
                convs(userID).put(key, conv);
            }
            return need(conv, CONVERSATION_NOT_EXIST);
        }

        /** The user's own copy of a message, by server ID or else local ID. */
        static ZIMGenMessage message(String userID, ZIMGenMessage message) {
            require(message != null, PARAM_INVALID);
            for (Conv conv : convs(userID).values()) {
                for (ZIMGenMessage stored : conv.messages) {
                    if (message.messageID != 0 ? stored.messageID == message.messageID : stored.localMessageID == message.localMessageID) return stored;
                }
            }
            throw new Fail(MESSAGE_NOT_EXIST);
        }

        static List<ZIMGenMessage> copies(long messageID) {
            List<ZIMGenMessage> out = new ArrayList<>();
            for (Map<String, Conv> convs : local.values()) {
                for (Conv conv : convs.values()) {
                    for (ZIMGenMessage stored : conv.messages) if (stored.messageID == messageID) out.add(stored);
                }
            }
            return out;
        }

        /** A copy of a struct, its lists and maps copied too, so later changes don't reach an answer. */
        @SuppressWarnings("unchecked")
        static <T> T copy(T from) {
            if (from == null) return null;
            try {
                T to = (T) from.getClass().getDeclaredConstructor().newInstance();
                for (Field field : from.getClass().getFields()) {
                    Object value = field.get(from);
                    if (value instanceof ArrayList) value = new ArrayList<>((ArrayList<Object>) value);
                    else if (value instanceof HashMap) value = new HashMap<>((HashMap<Object, Object>) value);
                    field.set(to, value);
                }
                return to;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        static <T> ArrayList<T> copyAll(Collection<T> from) {
            ArrayList<T> out = new ArrayList<>();
            for (T item : from) out.add(copy(item));
            return out;
        }

        static <T> ArrayList<T> first(List<T> list, int count) {
            return new ArrayList<>(count > 0 && count < list.size() ? list.subList(0, count) : list);
        }

        static boolean matches(String text, List<String> keywords) {
            if (text == null) return false;
            if (keywords != null) for (String keyword : keywords) if (!text.contains(keyword)) return false;
            return true;
        }

        static long nextID() {
            return ++lastID;
        }

        static long now() {
            lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
            return lastTime;
        }

        static ArrayList<String> unknownUsers(List<String> userIDs) {
            ArrayList<String> out = new ArrayList<>();
            for (String userID : userIDs) if (!users.containsKey(userID)) out.add(userID);
            return out;
        }

        static void raise(String userID, Consumer<Long> event) {
            // Events reach only sessions signed in within this process. Only received messages,
            // conversation changes and connection state raise events here. Group, room, friend,
            // call, receipt, reaction and revoke changes reach other users only when they query.
            // The real SDK pushes all of these to the user's devices through its server.
            for (Map.Entry<Long, String> session : new ArrayList<>(sessions.entrySet())) {
                if (session.getValue().equals(userID)) event.accept(session.getKey());
            }
        }

        static void changed(String userID, Conv conv) {
            ZIMGenConversation info = copy(conv.info);
            raise(userID, handle -> callbacks.onConversationChanged(handle, new ArrayList<>(List.of(info))));
        }

        // ---- instance, settings, session ----

        /** Called by the JNI stand-in behind ZIMImpl.create: a new instance's handle. */
        public static long create(long appID, String appSign) {
            currentHandle = ++lastHandle;
            return currentHandle;
        }

        public static String getVersion() {
            // A fixed string, whatever is linked. The real call reports the version of the native
            // library in use.
            return "2.17.1.2819";
        }

        public static long getInstance() {
            return currentHandle;
        }

        public static void destroy(long _handle) {
            sessions.remove(_handle);
            if (currentHandle == _handle) currentHandle = 0;
        }

        public static void setCallbacks(ZIMGenCallbacks callbacks) {
            CppProxy.callbacks = callbacks;
        }

        public static void setAdvancedConfig(String key, String value) {
            settings.put(key, value);
        }

        public static void setCacheConfig(String rootCachePath) {
            // Here the path only sets where downloaded media are copied and which folder the cache
            // queries walk. The real SDK keeps its cached files under it.
            settings.put("cachePath", rootCachePath);
        }

        public static void setLogConfig(String dir, long size) {
            // Only recorded; no log is written here. The real SDK writes its log files to this
            // folder, up to this size.
            settings.put("logPath", dir);
            settings.put("logSize", String.valueOf(size));
        }

        public static void setPushID(String pushID) {
            // Only recorded; no offline push is ever sent here. The real SDK uses this ID to reach
            // the device while it is offline.
            settings.put("pushID", pushID);
        }

        /** Takes an area list unless the type is none; refuses an inclusion or exclusion without areas. */
        public static boolean setGeofencingConfig(int type, ArrayList<Integer> areaList) {
            if (type != 0 && (areaList == null || areaList.isEmpty())) return false;
            settings.put("geofencing", type + ":" + areaList);
            return true;
        }

        public static void login(long _handle, String userID, ZIMGenLoginConfig config, int callbackID) {
            answer(e -> callbacks.onLoggedIn(_handle, callbackID, e), () -> {
                require(userID != null && !userID.isEmpty(), PARAM_INVALID);
                ZIMGenUserInfo user = users.computeIfAbsent(userID, k -> new ZIMGenUserInfo());
                user.userID = userID;
                if (config.userName != null && !config.userName.isEmpty()) user.userName = config.userName;
                sessions.put(_handle, userID);
                callbacks.onLoggedIn(_handle, callbackID, ok());
                // The state goes straight to connected and never changes afterwards. The real SDK
                // first reports connecting, and later reports connection drops and reconnects.
                callbacks.onConnectionStateChanged(_handle, ZIMConnectionState.CONNECTED.value());
            });
        }

        public static void logout(long _handle) {
            if (sessions.remove(_handle) != null) callbacks.onConnectionStateChanged(_handle, ZIMConnectionState.DISCONNECTED.value());
        }

        public static void renewToken(long _handle, String token, int callbackID) {
            answer(e -> callbacks.onTokenRenewed(_handle, callbackID, null, e), () -> {
                me(_handle);
                callbacks.onTokenRenewed(_handle, callbackID, token, ok());
            });
        }

        public static void uploadLog(long _handle, int callbackID) {
            answer(e -> callbacks.onLogUploaded(_handle, callbackID, e), () -> {
                // Nothing is uploaded here. The real SDK sends its log files to its servers.
                me(_handle);
                callbacks.onLogUploaded(_handle, callbackID, ok());
            });
        }

        // ---- users ----

        public static void updateUserName(long _handle, String userName, int callbackID) {
            answer(e -> callbacks.onUserNameUpdated(_handle, callbackID, null, e), () -> {
                user(me(_handle)).userName = userName;
                callbacks.onUserNameUpdated(_handle, callbackID, userName, ok());
            });
        }

        public static void updateUserAvatarUrl(long _handle, String userAvatarUrl, int callbackID) {
            answer(e -> callbacks.onUserAvatarUrlUpdated(_handle, callbackID, null, e), () -> {
                user(me(_handle)).userAvatarUrl = userAvatarUrl;
                callbacks.onUserAvatarUrlUpdated(_handle, callbackID, userAvatarUrl, ok());
            });
        }

        public static void updateUserExtendedData(long _handle, String userExtendedData, int callbackID) {
            answer(e -> callbacks.onUserExtendedDataUpdated(_handle, callbackID, null, e), () -> {
                user(me(_handle)).userExtendedData = userExtendedData;
                callbacks.onUserExtendedDataUpdated(_handle, callbackID, userExtendedData, ok());
            });
        }

        public static void updateUserOfflinePushRule(long _handle, ZIMGenUserOfflinePushRule offlinePushRule, int callbackID) {
            answer(e -> callbacks.onUserOfflinePushRuleUpdated(_handle, callbackID, null, e), () -> {
                pushRules.put(me(_handle), copy(offlinePushRule));
                callbacks.onUserOfflinePushRuleUpdated(_handle, callbackID, copy(offlinePushRule), ok());
            });
        }

        public static void querySelfUserInfo(long _handle, int callbackID) {
            answer(e -> callbacks.onSelfUserInfoQueried(_handle, callbackID, null, e), () -> {
                callbacks.onSelfUserInfoQueried(_handle, callbackID, copy(user(me(_handle))), ok());
            });
        }

        public static void queryUsersInfo(long _handle, ArrayList<String> userIDs, ZIMGenUsersInfoQueryConfig config, int callbackID) {
            answer(e -> callbacks.onUsersInfoQueried(_handle, callbackID, new ArrayList<>(), userIDs, e), () -> {
                me(_handle);
                ArrayList<ZIMGenUserInfo> found = new ArrayList<>();
                for (String userID : userIDs) if (users.containsKey(userID)) found.add(copy(users.get(userID)));
                callbacks.onUsersInfoQueried(_handle, callbackID, found, unknownUsers(userIDs), ok());
            });
        }

        // ---- messages ----

        static boolean muted(long expiredTime) {
            return expiredTime == -1 || expiredTime > System.currentTimeMillis();
        }

        static boolean media(int type) {
            return type >= ZIMMessageType.IMAGE.value() && type <= ZIMMessageType.VIDEO.value();
        }

        static void store(String userID, String conversationID, int type, ZIMGenMessage message, boolean unread) {
            Conv conv = conv(userID, conversationID, type, true);
            conv.messages.add(message);
            conv.messages.sort(Comparator.comparingLong(stored -> stored.timestamp));
            conv.info.lastMessage = conv.messages.get(conv.messages.size() - 1);
            if (unread) conv.info.unreadMessageCount++;
            changed(userID, conv);
        }

        /** Stores a message for its sender and hands a copy to each recipient; answers the sender's copy. */
        static ZIMGenMessage send(long handle, ZIMGenMessage message, String to, int type, ZIMGenMessageSendConfig config) {
            String me = me(handle);
            require(message != null && to != null && !to.isEmpty(), PARAM_INVALID);
            List<String> recipients;
            if (type == PEER) {
                user(to);
                require(!blacklists.getOrDefault(to, new LinkedHashSet<>()).contains(me), NO_PERMISSION);
                recipients = List.of(to);
            } else if (type == GROUP) {
                Group group = group(to);
                require(!muted(group.info.muteExpiredTime) && !muted(member(group, me).memberMuteExpiredTime), NO_PERMISSION);
                recipients = new ArrayList<>(group.members.keySet());
            } else if (type == ROOM) {
                recipients = new ArrayList<>(room(to, me).members);
            } else {
                throw new Fail(PARAM_INVALID);
            }
            // No file is uploaded and no upload progress is reported: the download URL is the
            // local file's own URI, so only this device can fetch it. The real SDK uploads the
            // file to its server first and answers with the server's URL.
            if (media(message.type)) {
                File file = new File(String.valueOf(message.fileLocalPath));
                require(file.isFile(), FILE_ERROR);
                message.fileDownloadUrl = file.toURI().toString();
                message.fileName = file.getName();
                message.fileSize = file.length();
            }
            // One counter gives both IDs, so they are equal and count up from 1 within this
            // process. The real SDK assigns local IDs on the device and message IDs on its server.
            message.messageID = nextID();
            message.localMessageID = message.messageID;
            message.timestamp = now();
            message.senderUserID = me;
            message.conversationID = to;
            message.conversationType = type;
            message.receiptStatus = config.hasReceipt ? 1 : 0;
            store(me, to, type, message, false);
            for (String recipient : recipients) {
                if (recipient.equals(me)) continue;
                ZIMGenMessage received = copy(message);
                received.conversationID = type == PEER ? me : to;
                store(recipient, received.conversationID, type, received, true);
                raise(recipient, h -> callbacks.onMessageReceived(h, new ArrayList<>(List.of(copy(received))), type, received.conversationID));
            }
            return copy(message);
        }

        public static void sendMessage(long _handle, ZIMGenMessage message, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int callbackID) {
            answer(e -> callbacks.onMessageSent(_handle, callbackID, message, e),
                    () -> callbacks.onMessageSent(_handle, callbackID, send(_handle, message, toConversationID, conversationType, config), ok()));
        }

        public static void sendPeerMessage(long _handle, ZIMGenMessage message, String toUserID, ZIMGenMessageSendConfig config, int callbackID) {
            sendMessage(_handle, message, toUserID, PEER, config, callbackID);
        }

        public static void sendGroupMessage(long _handle, ZIMGenMessage message, String toGroupID, ZIMGenMessageSendConfig config, int callbackID) {
            sendMessage(_handle, message, toGroupID, GROUP, config, callbackID);
        }

        public static void sendRoomMessage(long _handle, ZIMGenMessage message, String toRoomID, ZIMGenMessageSendConfig config, int callbackID) {
            sendMessage(_handle, message, toRoomID, ROOM, config, callbackID);
        }

        public static void sendMediaMessage(long _handle, ZIMGenMessage message, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int callbackID) {
            answer(e -> callbacks.onMediaMessageSent(_handle, callbackID, message, e), () -> {
                require(media(message.type), PARAM_INVALID);
                callbacks.onMediaMessageSent(_handle, callbackID, send(_handle, message, toConversationID, conversationType, config), ok());
            });
        }

        /** A reply goes to the conversation of the message it replies to. */
        public static void replyMessage(long _handle, ZIMGenMessage message, ZIMGenMessage messageToReply, ZIMGenMessageSendConfig config, int callbackID) {
            answer(e -> callbacks.onMessageSentFull(_handle, callbackID, message, e), () -> {
                ZIMGenMessage replied = message(me(_handle), messageToReply);
                message.repliedMessageID = replied.messageID;
                callbacks.onMessageSentFull(_handle, callbackID, send(_handle, message, replied.conversationID, replied.conversationType, config), ok());
            });
        }

        public static void insertMessageToLocalDB(long _handle, ZIMGenMessage message, String conversationID, int conversationType, String sendUserID, int callbackID) {
            answer(e -> callbacks.onMessageInserted(_handle, callbackID, message, e), () -> {
                String me = me(_handle);
                require(message != null && conversationID != null, PARAM_INVALID);
                message.messageID = nextID();
                message.localMessageID = message.messageID;
                if (message.timestamp == 0) message.timestamp = now();
                message.senderUserID = sendUserID;
                message.conversationID = conversationID;
                message.conversationType = conversationType;
                store(me, conversationID, conversationType, message, false);
                callbacks.onMessageInserted(_handle, callbackID, copy(message), ok());
            });
        }

        /** Without a next message the newest come back; reverse pages forward from it. Oldest first. */
        public static void queryHistoryMessage(long _handle, String conversationID, int conversationType, ZIMGenMessageQueryConfig config, int callbackID) {
            answer(e -> callbacks.onMessageQueried(_handle, callbackID, conversationID, conversationType, new ArrayList<>(), e), () -> {
                String me = me(_handle);
                // Only messages held in this process come back. The real SDK also fetches older
                // history from its server.
                Conv conv = convs(me).get(conversationType + ":" + conversationID);
                List<ZIMGenMessage> all = conv == null ? new ArrayList<>() : conv.messages;
                int start = 0, end = all.size();
                if (config.nextMessage != null) {
                    int at = all.indexOf(message(me, config.nextMessage));
                    if (config.reverse) start = at + 1;
                    else end = at;
                }
                if (config.count > 0) {
                    if (config.reverse) end = Math.min(end, start + config.count);
                    else start = Math.max(start, end - config.count);
                }
                callbacks.onMessageQueried(_handle, callbackID, conversationID, conversationType, copyAll(all.subList(start, end)), ok());
            });
        }

        public static void queryMessages(long _handle, ArrayList<Long> messageSeqList, String conversationID, int conversationType, int callbackID) {
            answer(e -> callbacks.onMessageQueried(_handle, callbackID, conversationID, conversationType, new ArrayList<>(), e), () -> {
                ArrayList<ZIMGenMessage> found = new ArrayList<>();
                for (ZIMGenMessage stored : conv(me(_handle), conversationID, conversationType, false).messages) {
                    // Each seq in the list is matched against message IDs here. The real SDK
                    // matches it against each message's own seq.
                    if (messageSeqList.contains(stored.messageID)) found.add(copy(stored));
                }
                require(!found.isEmpty() || messageSeqList.isEmpty(), MESSAGE_NOT_EXIST);
                callbacks.onMessageQueried(_handle, callbackID, conversationID, conversationType, found, ok());
            });
        }

        static ArrayList<ZIMGenMessage> search(Collection<Conv> convs, List<String> keywords, int count) {
            ArrayList<ZIMGenMessage> found = new ArrayList<>();
            for (Conv conv : convs) for (ZIMGenMessage stored : conv.messages) if (matches(stored.message, keywords)) found.add(copy(stored));
            return first(found, count);
        }

        public static void searchLocalMessages(long _handle, String conversationID, int conversationType, ZIMGenMessageSearchConfig config, int callbackID) {
            answer(e -> callbacks.onMessagesSearched(_handle, callbackID, conversationID, conversationType, new ArrayList<>(), e), () -> {
                Conv conv = conv(me(_handle), conversationID, conversationType, false);
                callbacks.onMessagesSearched(_handle, callbackID, conversationID, conversationType, search(List.of(conv), config.keywords, config.count), ok());
            });
        }

        public static void searchGlobalLocalMessages(long _handle, ZIMGenMessageSearchConfig config, int callbackID) {
            answer(e -> callbacks.onMessagesGlobalSearched(_handle, callbackID, new ArrayList<>(), e), () -> {
                callbacks.onMessagesGlobalSearched(_handle, callbackID, search(convs(me(_handle)).values(), config.keywords, config.count), ok());
            });
        }

        public static void searchLocalConversations(long _handle, ZIMGenConversationSearchConfig config, int callbackID) {
            answer(e -> callbacks.onConversationsSearched(_handle, callbackID, new ArrayList<>(), e), () -> {
                ArrayList<ZIMGenConversation> found = new ArrayList<>();
                for (Conv conv : convs(me(_handle)).values()) {
                    if (!search(List.of(conv), config.keywords, 0).isEmpty()) found.add(copy(conv.info));
                }
                callbacks.onConversationsSearched(_handle, callbackID, found, ok());
            });
        }

        static void emptied(Conv conv) {
            conv.info.lastMessage = conv.messages.isEmpty() ? null : conv.messages.get(conv.messages.size() - 1);
            if (conv.messages.isEmpty()) conv.info.unreadMessageCount = 0;
        }

        public static void deleteMessages(long _handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int callbackID) {
            answer(e -> callbacks.onMessageDeleted(_handle, callbackID, conversationID, conversationType, e), () -> {
                String me = me(_handle);
                Conv conv = conv(me, conversationID, conversationType, false);
                for (ZIMGenMessage message : messageList) conv.messages.remove(message(me, message));
                emptied(conv);
                callbacks.onMessageDeleted(_handle, callbackID, conversationID, conversationType, ok());
            });
        }

        public static void deleteAllMessage(long _handle, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int callbackID) {
            answer(e -> callbacks.onMessageDeleted(_handle, callbackID, conversationID, conversationType, e), () -> {
                Conv conv = conv(me(_handle), conversationID, conversationType, false);
                conv.messages.clear();
                emptied(conv);
                callbacks.onMessageDeleted(_handle, callbackID, conversationID, conversationType, ok());
            });
        }

        public static void deleteAllConversationMessages(long _handle, ZIMGenMessageDeleteConfig config, int callbackID) {
            answer(e -> callbacks.onConversationMessagesAllDeleted(_handle, callbackID, e), () -> {
                for (Conv conv : convs(me(_handle)).values()) {
                    conv.messages.clear();
                    emptied(conv);
                }
                callbacks.onConversationMessagesAllDeleted(_handle, callbackID, ok());
            });
        }

        /** Only the sender revokes; every copy becomes a revoke notice without its content. */
        public static void revokeMessage(long _handle, ZIMGenMessage message, ZIMGenMessageRevokeConfig config, int callbackID) {
            answer(e -> callbacks.onMessageRevoked(_handle, callbackID, message, e), () -> {
                String me = me(_handle);
                ZIMGenMessage stored = message(me, message);
                require(me.equals(stored.senderUserID), NO_PERMISSION);
                for (ZIMGenMessage each : copies(stored.messageID)) {
                    each.type = ZIMMessageType.REVOKE.value();
                    each.message = null;
                }
                callbacks.onMessageRevoked(_handle, callbackID, copy(stored), ok());
            });
        }

        public static void updateMessageLocalExtendedData(long _handle, String localExtendedData, ZIMGenMessage message, int callbackID) {
            answer(e -> callbacks.onMessageLocalExtendedDataUpdated(_handle, callbackID, message, e), () -> {
                ZIMGenMessage stored = message(me(_handle), message);
                stored.localExtendedData = localExtendedData;
                callbacks.onMessageLocalExtendedDataUpdated(_handle, callbackID, copy(stored), ok());
            });
        }

        static File cacheDir() {
            return new File(settings.getOrDefault("cachePath", new File(System.getProperty("java.io.tmpdir"), "zim").getPath()));
        }

        /** Copies the sent file into the cache folder; the stand-in keeps no smaller renditions. */
        public static void downloadMediaFile(long _handle, ZIMGenMessage message, int fileType, int callbackID) {
            // The file type is ignored and no progress is reported. The real SDK downloads from
            // its server the rendition that the type names, reporting progress as it goes.
            answer(e -> callbacks.onMediaDownloaded(_handle, callbackID, message, e), () -> {
                ZIMGenMessage stored = message(me(_handle), message);
                require(media(stored.type) && stored.fileDownloadUrl != null, PARAM_INVALID);
                try {
                    File to = new File(new File(cacheDir(), "media"), stored.messageID + "_" + stored.fileName);
                    to.getParentFile().mkdirs();
                    Files.copy(new File(java.net.URI.create(stored.fileDownloadUrl)).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    stored.fileLocalPath = to.getPath();
                } catch (Exception e) {
                    throw new Fail(FILE_ERROR);
                }
                callbacks.onMediaDownloaded(_handle, callbackID, copy(stored), ok());
            });
        }

        static List<File> cachedFiles() {
            List<File> out = new ArrayList<>();
            try (var paths = Files.walk(cacheDir().toPath())) {
                paths.map(java.nio.file.Path::toFile).filter(File::isFile).forEach(out::add);
            } catch (Exception ignored) {
                // no cache folder yet: nothing cached
            }
            return out;
        }

        public static void queryLocalFileCache(long _handle, ZIMGenFileCacheQueryConfig config, int callbackID) {
            answer(e -> callbacks.onFileCacheQueried(_handle, callbackID, 0, e), () -> {
                me(_handle);
                long total = 0;
                for (File file : cachedFiles()) total += file.length();
                callbacks.onFileCacheQueried(_handle, callbackID, total, ok());
            });
        }

        public static void clearLocalFileCache(long _handle, ZIMGenFileCacheClearConfig config, int callbackID) {
            answer(e -> callbacks.onFileCacheCleared(_handle, callbackID, e), () -> {
                me(_handle);
                for (File file : cachedFiles()) require(file.delete(), FILE_ERROR);
                callbacks.onFileCacheCleared(_handle, callbackID, ok());
            });
        }

        public static void queryCombineMessage(long _handle, ZIMGenMessage message, int callbackID) {
            answer(e -> callbacks.onCombineMessageDetailQueried(_handle, callbackID, message, e), () -> {
                ZIMGenMessage stored = message(me(_handle), message);
                require(stored.type == ZIMMessageType.COMBINE.value(), PARAM_INVALID);
                callbacks.onCombineMessageDetailQueried(_handle, callbackID, copy(stored), ok());
            });
        }

        public static void queryRepliedMessageList(long _handle, ZIMGenMessage messageToQueryReplied, ZIMGenRepliedListQueryConfig config, int callbackID) {
            answer(e -> callbacks.onMessageRepliedListQueried(_handle, callbackID, new ArrayList<>(), 0, e), () -> {
                String me = me(_handle);
                ZIMGenMessage stored = message(me, messageToQueryReplied);
                ArrayList<ZIMGenMessage> replies = new ArrayList<>();
                for (ZIMGenMessage each : conv(me, stored.conversationID, stored.conversationType, false).messages) {
                    if (each.repliedMessageID == stored.messageID) replies.add(copy(each));
                }
                callbacks.onMessageRepliedListQueried(_handle, callbackID, first(replies, config.count), 0, ok());
            });
        }

        /** Messages of this user as JSON, one object a message, in dirPath/zim_USER.json. */
        public static void exportLocalMessages(long _handle, String dirPath, ZIMGenMessageExportConfig config, int callbackID) {
            // No progress comes before the answer. The real SDK reports export progress as it
            // writes.
            answer(e -> callbacks.onMessageExported(_handle, callbackID, e), () -> {
                String me = me(_handle);
                try {
                    JSONArray out = new JSONArray();
                    for (Conv conv : convs(me).values()) {
                        for (ZIMGenMessage message : conv.messages) {
                            JSONObject item = new JSONObject();
                            for (Field field : ZIMGenMessage.class.getFields()) {
                                if (field.getType() != ArrayList.class) item.put(field.getName(), field.get(message));
                            }
                            out.put(item);
                        }
                    }
                    new File(dirPath).mkdirs();
                    Files.write(new File(dirPath, "zim_" + me + ".json").toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    throw new Fail(FILE_ERROR);
                }
                callbacks.onMessageExported(_handle, callbackID, ok());
            });
        }

        /** Reads back an export of this user, adding the messages the local store lacks. */
        public static void importLocalMessages(long _handle, String dirPath, ZIMGenMessageImportConfig config, int callbackID) {
            // No progress comes before the answer. The real SDK reports import progress as it
            // reads.
            answer(e -> callbacks.onMessageImported(_handle, callbackID, e), () -> {
                String me = me(_handle);
                try {
                    JSONArray in = new JSONArray(new String(Files.readAllBytes(new File(dirPath, "zim_" + me + ".json").toPath()), StandardCharsets.UTF_8));
                    for (int i = 0; i < in.length(); i++) {
                        JSONObject item = in.getJSONObject(i);
                        ZIMGenMessage message = new ZIMGenMessage();
                        for (Field field : ZIMGenMessage.class.getFields()) {
                            if (!item.has(field.getName())) continue;
                            if (field.getType() == int.class) field.setInt(message, item.getInt(field.getName()));
                            else if (field.getType() == long.class) field.setLong(message, item.getLong(field.getName()));
                            else if (field.getType() == String.class) field.set(message, item.getString(field.getName()));
                        }
                        boolean known = false;
                        for (Conv conv : convs(me).values()) for (ZIMGenMessage stored : conv.messages) known |= stored.messageID == message.messageID;
                        if (!known) store(me, message.conversationID, message.conversationType, message, false);
                    }
                } catch (Exception e) {
                    throw new Fail(FILE_ERROR);
                }
                callbacks.onMessageImported(_handle, callbackID, ok());
            });
        }

        // ---- reactions and receipts ----

        static LinkedHashSet<String> reacted(long messageID, String reactionType) {
            return reactions.computeIfAbsent(messageID, k -> new LinkedHashMap<>()).computeIfAbsent(reactionType, k -> new LinkedHashSet<>());
        }

        static ZIMGenMessageReaction reaction(long messageID, String reactionType, String me) {
            ZIMGenMessageReaction reaction = new ZIMGenMessageReaction();
            reaction.reactionType = reactionType;
            reaction.messageID = messageID;
            reaction.totalCount = reacted(messageID, reactionType).size();
            reaction.isSelfIncluded = reacted(messageID, reactionType).contains(me);
            return reaction;
        }

        public static void addMessageReaction(long _handle, String reactionType, ZIMGenMessage message, int callbackID) {
            answer(e -> callbacks.onMessageReactionAdded(_handle, callbackID, null, e), () -> {
                String me = me(_handle);
                long messageID = message(me, message).messageID;
                reacted(messageID, reactionType).add(me);
                callbacks.onMessageReactionAdded(_handle, callbackID, reaction(messageID, reactionType, me), ok());
            });
        }

        public static void deleteMessageReaction(long _handle, String reactionType, ZIMGenMessage message, int callbackID) {
            answer(e -> callbacks.onMessageReactionDeleted(_handle, callbackID, null, e), () -> {
                String me = me(_handle);
                long messageID = message(me, message).messageID;
                require(reacted(messageID, reactionType).remove(me), PARAM_INVALID);
                callbacks.onMessageReactionDeleted(_handle, callbackID, reaction(messageID, reactionType, me), ok());
            });
        }

        public static void queryMessageReactionUserList(long _handle, ZIMGenMessage message, ZIMGenMessageReactionUserQueryConfig config, int callbackID) {
            answer(e -> callbacks.onMessageReactionUserListQueried(_handle, callbackID, message, config.reactionType, new ArrayList<>(), e), () -> {
                ZIMGenMessage stored = message(me(_handle), message);
                ArrayList<ZIMGenUserInfo> userList = new ArrayList<>();
                for (String userID : reacted(stored.messageID, config.reactionType)) userList.add(copy(users.get(userID)));
                callbacks.onMessageReactionUserListQueried(_handle, callbackID, copy(stored), config.reactionType, first(userList, config.count), ok());
            });
        }

        /** Members of the message's conversation other than its sender, who would read it. */
        static List<String> readers(ZIMGenMessage message) {
            List<String> readers = new ArrayList<>();
            if (message.conversationType == GROUP && groups.containsKey(message.conversationID)) readers.addAll(groups.get(message.conversationID).members.keySet());
            else if (message.conversationType == PEER) readers.add(message.conversationID);
            readers.remove(message.senderUserID);
            return readers;
        }

        static void markRead(ZIMGenMessage message, String me) {
            if (message.receiptStatus == 0 || me.equals(message.senderUserID)) return;
            LinkedHashSet<String> read = readBy.computeIfAbsent(message.messageID, k -> new LinkedHashSet<>());
            read.add(me);
            if (read.containsAll(readers(senderCopy(message)))) {
                for (ZIMGenMessage each : copies(message.messageID)) each.receiptStatus = 2;
            }
        }

        public static void sendMessageReceiptsRead(long _handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, int callbackID) {
            answer(e -> callbacks.onMessageReceiptsReadSent(_handle, callbackID, conversationID, conversationType, new ArrayList<>(), e), () -> {
                String me = me(_handle);
                ArrayList<Long> errors = new ArrayList<>();
                for (ZIMGenMessage message : messageList) {
                    try {
                        markRead(message(me, message), me);
                    } catch (Fail fail) {
                        errors.add(message.messageID);
                    }
                }
                callbacks.onMessageReceiptsReadSent(_handle, callbackID, conversationID, conversationType, errors, ok());
            });
        }

        public static void sendConversationMessageReceiptRead(long _handle, String conversationID, int conversationType, int callbackID) {
            answer(e -> callbacks.onConversationMessageReceiptReadSent(_handle, callbackID, conversationID, conversationType, e), () -> {
                String me = me(_handle);
                for (ZIMGenMessage message : conv(me, conversationID, conversationType, false).messages) markRead(message, me);
                callbacks.onConversationMessageReceiptReadSent(_handle, callbackID, conversationID, conversationType, ok());
            });
        }

        public static void queryMessageReceiptsInfo(long _handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, int callbackID) {
            answer(e -> callbacks.onMessageReceiptsInfoQueried(_handle, callbackID, new ArrayList<>(), new ArrayList<>(), e), () -> {
                String me = me(_handle);
                ArrayList<ZIMGenMessageReceiptInfo> infos = new ArrayList<>();
                ArrayList<Long> errors = new ArrayList<>();
                for (ZIMGenMessage message : messageList) {
                    try {
                        ZIMGenMessage stored = message(me, message);
                        ZIMGenMessageReceiptInfo info = new ZIMGenMessageReceiptInfo();
                        info.messageID = stored.messageID;
                        info.readMemberCount = readBy.getOrDefault(stored.messageID, new LinkedHashSet<>()).size();
                        info.unreadMemberCount = Math.max(0, readers(senderCopy(stored)).size() - info.readMemberCount);
                        infos.add(info);
                    } catch (Fail fail) {
                        errors.add(message.messageID);
                    }
                }
                callbacks.onMessageReceiptsInfoQueried(_handle, callbackID, infos, errors, ok());
            });
        }

        /** The sender's copy, whose conversation ID names the peer or group it went to. */
        static ZIMGenMessage senderCopy(ZIMGenMessage message) {
            for (ZIMGenMessage each : copies(message.messageID)) {
                if (convs(each.senderUserID).values().stream().anyMatch(conv -> conv.messages.contains(each))) return each;
            }
            return message;
        }

        static void receiptMembers(long handle, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int callbackID, boolean read) {
            answer(e -> callbacks.onGroupMessageReceiptMemberListQueried(handle, callbackID, groupID, new ArrayList<>(), e), () -> {
                Group group = group(groupID);
                ZIMGenMessage stored = message(me(handle), message);
                LinkedHashSet<String> readers = readBy.getOrDefault(stored.messageID, new LinkedHashSet<>());
                ArrayList<ZIMGenGroupMemberInfo> members = new ArrayList<>();
                for (ZIMGenGroupMemberInfo member : group.members.values()) {
                    if (!member.userID.equals(stored.senderUserID) && readers.contains(member.userID) == read) members.add(copy(member));
                }
                callbacks.onGroupMessageReceiptMemberListQueried(handle, callbackID, groupID, first(members, config.count), ok());
            });
        }

        public static void queryGroupMessageReceiptReadMemberList(long _handle, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int callbackID) {
            receiptMembers(_handle, message, groupID, config, callbackID, true);
        }

        public static void queryGroupMessageReceiptUnReadMemberList(long _handle, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int callbackID) {
            receiptMembers(_handle, message, groupID, config, callbackID, false);
        }

        // ---- conversations ----

        static ArrayList<ZIMGenConversation> conversations(long handle, Predicate<ZIMGenConversation> filter, int count) {
            ArrayList<ZIMGenConversation> out = new ArrayList<>();
            for (Conv conv : convs(me(handle)).values()) if (filter.test(conv.info)) out.add(copy(conv.info));
            out.sort(Comparator.comparing((ZIMGenConversation c) -> !c.isPinned).thenComparing(c -> c.lastMessage == null ? 0 : -c.lastMessage.timestamp));
            return first(out, count);
        }

        /**
         * Only the count is read from the config, so every query starts from the top. The real SDK
         * continues after the conversation the config names, for paging.
         */
        public static void queryConversationList(long _handle, ZIMGenConversationQueryConfig config, int callbackID) {
            answer(e -> callbacks.onConversationListQueried(_handle, callbackID, new ArrayList<>(), e),
                    () -> callbacks.onConversationListQueried(_handle, callbackID, conversations(_handle, c -> true, config.count), ok()));
        }

        /** Only the conversations that carry one of the option's marks (all of them without marks). */
        public static void queryConversationListWithConfig(long _handle, ZIMGenConversationQueryConfig queryConfig, ZIMGenConversationFilterOption filterOption, int callbackID) {
            // Only the count is read from the query config here, so there is no paging past the
            // first page.
            List<Integer> marks = filterOption.marks == null ? new ArrayList<>() : filterOption.marks;
            answer(e -> callbacks.onConversationListQueried(_handle, callbackID, new ArrayList<>(), e),
                    () -> callbacks.onConversationListQueried(_handle, callbackID, conversations(_handle, c -> marks.isEmpty() || c.marks.stream().anyMatch(marks::contains), queryConfig.count), ok()));
        }

        public static void queryConversationPinnedList(long _handle, ZIMGenConversationQueryConfig config, int callbackID) {
            answer(e -> callbacks.onConversationPinnedListQueried(_handle, callbackID, new ArrayList<>(), e),
                    () -> callbacks.onConversationPinnedListQueried(_handle, callbackID, conversations(_handle, c -> c.isPinned, config.count), ok()));
        }

        public static void queryConversation(long _handle, String conversationID, int conversationType, int callbackID) {
            answer(e -> callbacks.onConversationQueried(_handle, callbackID, null, e),
                    () -> callbacks.onConversationQueried(_handle, callbackID, copy(conv(me(_handle), conversationID, conversationType, false).info), ok()));
        }

        public static void deleteConversation(long _handle, String conversationID, int conversationType, ZIMGenConversationDeleteConfig config, int callbackID) {
            answer(e -> callbacks.onConversationDeleted(_handle, callbackID, conversationID, conversationType, e), () -> {
                String me = me(_handle);
                conv(me, conversationID, conversationType, false);
                convs(me).remove(conversationType + ":" + conversationID);
                callbacks.onConversationDeleted(_handle, callbackID, conversationID, conversationType, ok());
            });
        }

        public static void deleteAllConversations(long _handle, ZIMGenConversationDeleteConfig config, int callbackID) {
            answer(e -> callbacks.onConversationsAllDeleted(_handle, callbackID, e), () -> {
                convs(me(_handle)).clear();
                callbacks.onConversationsAllDeleted(_handle, callbackID, ok());
            });
        }

        public static void clearConversationUnreadMessageCount(long handle, String conversationID, int conversationType, int callbackID) {
            answer(e -> callbacks.onConversationUnreadMessageCountCleared(handle, callbackID, conversationID, conversationType, e), () -> {
                String me = me(handle);
                Conv conv = conv(me, conversationID, conversationType, false);
                conv.info.unreadMessageCount = 0;
                changed(me, conv);
                callbacks.onConversationUnreadMessageCountCleared(handle, callbackID, conversationID, conversationType, ok());
            });
        }

        public static void clearConversationTotalUnreadMessageCount(long _handle, int callbackID) {
            answer(e -> callbacks.onConversationTotalUnreadMessageCountCleared(_handle, callbackID, e), () -> {
                for (Conv conv : convs(me(_handle)).values()) conv.info.unreadMessageCount = 0;
                callbacks.onConversationTotalUnreadMessageCountCleared(_handle, callbackID, ok());
            });
        }

        /** Unread messages of the conversations that notify; do-not-disturb ones don't count. */
        public static void queryConversationTotalUnreadCount(long _handle, ZIMGenConversationTotalUnreadCountQueryConfig config, int callbackID) {
            answer(e -> callbacks.onConversationTotalUnreadMessageCountQueried(_handle, callbackID, 0, e), () -> {
                int total = 0;
                for (Conv conv : convs(me(_handle)).values()) {
                    if (conv.info.notificationStatus == ZIMConversationNotificationStatus.NOTIFY.value()) total += conv.info.unreadMessageCount;
                }
                callbacks.onConversationTotalUnreadMessageCountQueried(_handle, callbackID, total, ok());
            });
        }

        public static void setConversationNotificationStatus(long _handle, int status, String conversationID, int conversationType, int callbackID) {
            answer(e -> callbacks.onConversationNotificationStatusSet(_handle, callbackID, conversationID, conversationType, e), () -> {
                conv(me(_handle), conversationID, conversationType, false).info.notificationStatus = status;
                callbacks.onConversationNotificationStatusSet(_handle, callbackID, conversationID, conversationType, ok());
            });
        }

        public static void updateConversationPinnedState(long _handle, boolean isPinned, String conversationID, int conversationType, int callbackID) {
            answer(e -> callbacks.onConversationPinnedStateUpdated(_handle, callbackID, conversationID, conversationType, e), () -> {
                conv(me(_handle), conversationID, conversationType, false).info.isPinned = isPinned;
                callbacks.onConversationPinnedStateUpdated(_handle, callbackID, conversationID, conversationType, ok());
            });
        }

        public static void setConversationDraft(long _handle, String draft, String conversationID, int conversationType, int callbackID) {
            answer(e -> callbacks.onConversationDraftSet(_handle, callbackID, conversationID, conversationType, e), () -> {
                conv(me(_handle), conversationID, conversationType, true).info.draft = draft;
                callbacks.onConversationDraftSet(_handle, callbackID, conversationID, conversationType, ok());
            });
        }

        public static void setConversationMark(long _handle, int markType, boolean isSet, ArrayList<ZIMGenConversationBaseInfo> conversationBaseInfoList, int callbackID) {
            answer(e -> callbacks.onConversationMarkSet(_handle, callbackID, conversationBaseInfoList, e), () -> {
                String me = me(_handle);
                ArrayList<ZIMGenConversationBaseInfo> failed = new ArrayList<>();
                for (ZIMGenConversationBaseInfo info : conversationBaseInfoList) {
                    Conv conv = convs(me).get(info.conversationType + ":" + info.conversationID);
                    if (conv == null) failed.add(info);
                    else if (!isSet) conv.info.marks.remove(Integer.valueOf(markType));
                    else if (!conv.info.marks.contains(markType)) conv.info.marks.add(markType);
                }
                callbacks.onConversationMarkSet(_handle, callbackID, failed, ok());
            });
        }

        // ---- rooms ----

        static void enter(Room room, String me) {
            room.members.add(me);
            rooms.put(room.info.roomID, room);
        }

        public static void createRoom(long _handle, ZIMGenRoomAdvancedConfig config, ZIMGenRoomInfo roomInfo, int callbackID) {
            answer(e -> callbacks.onRoomCreated(_handle, callbackID, roomInfo, e), () -> {
                String me = me(_handle);
                require(roomInfo != null && roomInfo.roomID != null && !roomInfo.roomID.isEmpty(), PARAM_INVALID);
                require(!rooms.containsKey(roomInfo.roomID), ALREADY_EXISTS);
                Room room = new Room();
                room.info = copy(roomInfo);
                if (config.roomAttributes != null) room.attributes.putAll(config.roomAttributes);
                enter(room, me);
                callbacks.onRoomCreated(_handle, callbackID, copy(room.info), ok());
            });
        }

        /** Joins the room, creating it first when nobody has. */
        public static void enterRoom(long _handle, ZIMGenRoomInfo roomInfo, ZIMGenRoomAdvancedConfig config, int callbackID) {
            answer(e -> callbacks.onRoomEntered(_handle, callbackID, roomInfo, e), () -> {
                String me = me(_handle);
                require(roomInfo != null && roomInfo.roomID != null && !roomInfo.roomID.isEmpty(), PARAM_INVALID);
                Room room = rooms.get(roomInfo.roomID);
                if (room == null) {
                    room = new Room();
                    room.info = copy(roomInfo);
                    if (config.roomAttributes != null) room.attributes.putAll(config.roomAttributes);
                }
                enter(room, me);
                callbacks.onRoomEntered(_handle, callbackID, copy(room.info), ok());
            });
        }

        public static void joinRoom(long _handle, String roomID, int callbackID) {
            answer(e -> callbacks.onRoomJoined(_handle, callbackID, null, e), () -> {
                Room room = room(roomID, null);
                enter(room, me(_handle));
                callbacks.onRoomJoined(_handle, callbackID, copy(room.info), ok());
            });
        }

        /** The last member to leave ends the room. */
        static void leave(Room room, String me) {
            room.members.remove(me);
            room.memberAttributes.remove(me);
            if (room.members.isEmpty()) rooms.remove(room.info.roomID);
        }

        public static void leaveRoom(long _handle, String roomID, int callbackID) {
            answer(e -> callbacks.onRoomLeft(_handle, callbackID, roomID, e), () -> {
                String me = me(_handle);
                leave(room(roomID, me), me);
                callbacks.onRoomLeft(_handle, callbackID, roomID, ok());
            });
        }

        public static void leaveAllRoom(long _handle, int callbackID) {
            answer(e -> callbacks.onRoomAllLeft(_handle, callbackID, new ArrayList<>(), e), () -> {
                String me = me(_handle);
                ArrayList<String> left = new ArrayList<>();
                for (Room room : new ArrayList<>(rooms.values())) {
                    if (room.members.contains(me)) {
                        left.add(room.info.roomID);
                        leave(room, me);
                    }
                }
                callbacks.onRoomAllLeft(_handle, callbackID, left, ok());
            });
        }

        static ArrayList<ZIMGenUserInfo> userInfos(Collection<String> userIDs) {
            ArrayList<ZIMGenUserInfo> out = new ArrayList<>();
            for (String userID : userIDs) out.add(copy(users.get(userID)));
            return out;
        }

        public static void queryRoomMemberList(long _handle, String roomID, ZIMGenRoomMemberQueryConfig config, int callbackID) {
            answer(e -> callbacks.onRoomMemberQueried(_handle, callbackID, roomID, new ArrayList<>(), e), () -> {
                me(_handle);
                callbacks.onRoomMemberQueried(_handle, callbackID, roomID, first(userInfos(room(roomID, null).members), config.count), ok());
            });
        }

        public static void queryRoomMembers(long _handle, ArrayList<String> userIDs, String roomID, int callbackID) {
            answer(e -> callbacks.onRoomMembersQueried(_handle, callbackID, roomID, new ArrayList<>(), userIDs, e), () -> {
                me(_handle);
                Room room = room(roomID, null);
                ArrayList<String> found = new ArrayList<>(), missing = new ArrayList<>();
                for (String userID : userIDs) (room.members.contains(userID) ? found : missing).add(userID);
                callbacks.onRoomMembersQueried(_handle, callbackID, roomID, userInfos(found), missing, ok());
            });
        }

        public static void queryRoomOnlineMemberCount(long _handle, String roomID, int callbackID) {
            answer(e -> callbacks.onRoomOnlineMemberCountQueried(_handle, callbackID, roomID, 0, e), () -> {
                me(_handle);
                callbacks.onRoomOnlineMemberCountQueried(_handle, callbackID, roomID, room(roomID, null).members.size(), ok());
            });
        }

        public static void setRoomAttributes(long _handle, HashMap<String, String> roomAttributes, String roomID, ZIMGenRoomAttributesSetConfig config, int callbackID) {
            answer(e -> callbacks.onRoomAttributesOperated(_handle, callbackID, roomID, new ArrayList<>(roomAttributes.keySet()), e), () -> {
                room(roomID, me(_handle)).attributes.putAll(roomAttributes);
                callbacks.onRoomAttributesOperated(_handle, callbackID, roomID, new ArrayList<>(), ok());
            });
        }

        public static void deleteRoomAttributes(long _handle, ArrayList<String> keys, String roomID, ZIMGenRoomAttributesDeleteConfig config, int callbackID) {
            answer(e -> callbacks.onRoomAttributesOperated(_handle, callbackID, roomID, keys, e), () -> {
                Room room = room(roomID, me(_handle));
                ArrayList<String> errorKeys = new ArrayList<>();
                for (String key : keys) if (room.attributes.remove(key) == null) errorKeys.add(key);
                callbacks.onRoomAttributesOperated(_handle, callbackID, roomID, errorKeys, ok());
            });
        }

        /** A batch's sets and deletes take effect as they come; its end answers the batch. */
        public static void beginRoomAttributesBatchOperation(long _handle, String roomID, ZIMGenRoomAttributesBatchOperationConfig config, int callbackID) {
        }

        /**
         * By the time this runs, each of the batch's changes has already taken effect. The real
         * SDK sends the batch's changes to its server together at this call.
         */
        public static void endRoomAttributesBatchOperation(long _handle, String roomID, int callbackID) {
            answer(e -> callbacks.onRoomAttributesBatchOperated(_handle, callbackID, roomID, e), () -> {
                room(roomID, me(_handle));
                callbacks.onRoomAttributesBatchOperated(_handle, callbackID, roomID, ok());
            });
        }

        public static void queryRoomAllAttributes(long _handle, String roomID, int callbackID) {
            answer(e -> callbacks.onRoomAttributesQueried(_handle, callbackID, roomID, new HashMap<>(), e), () -> {
                me(_handle);
                callbacks.onRoomAttributesQueried(_handle, callbackID, roomID, new HashMap<>(room(roomID, null).attributes), ok());
            });
        }

        static ZIMGenRoomMemberAttributesInfo memberAttributes(Room room, String userID) {
            ZIMGenRoomMemberAttributesInfo info = new ZIMGenRoomMemberAttributesInfo();
            info.userID = userID;
            info.attributes = new HashMap<>(room.memberAttributes.getOrDefault(userID, new HashMap<>()));
            return info;
        }

        public static void setRoomMembersAttributes(long _handle, HashMap<String, String> attributes, ArrayList<String> userIDs, String roomID, ZIMGenRoomMemberAttributesSetConfig config, int callbackID) {
            answer(e -> callbacks.onRoomMembersAttributesOperated(_handle, callbackID, roomID, new ArrayList<>(), userIDs, e), () -> {
                Room room = room(roomID, me(_handle));
                ArrayList<ZIMGenRoomMemberAttributesInfo> infos = new ArrayList<>();
                ArrayList<String> missing = new ArrayList<>();
                for (String userID : userIDs) {
                    if (!room.members.contains(userID)) {
                        missing.add(userID);
                        continue;
                    }
                    room.memberAttributes.computeIfAbsent(userID, k -> new HashMap<>()).putAll(attributes);
                    infos.add(memberAttributes(room, userID));
                }
                callbacks.onRoomMembersAttributesOperated(_handle, callbackID, roomID, infos, missing, ok());
            });
        }

        public static void queryRoomMembersAttributes(long _handle, ArrayList<String> userIDs, String roomID, int callbackID) {
            answer(e -> callbacks.onRoomMembersAttributesQueried(_handle, callbackID, roomID, new ArrayList<>(), e), () -> {
                me(_handle);
                Room room = room(roomID, null);
                ArrayList<ZIMGenRoomMemberAttributesInfo> infos = new ArrayList<>();
                for (String userID : userIDs) if (room.members.contains(userID)) infos.add(memberAttributes(room, userID));
                callbacks.onRoomMembersAttributesQueried(_handle, callbackID, roomID, infos, ok());
            });
        }

        public static void queryRoomMemberAttributesList(long _handle, String roomID, ZIMGenRoomMemberAttributesQueryConfig config, int callbackID) {
            answer(e -> callbacks.onRoomMemberAttributesListQueried(_handle, callbackID, roomID, new ArrayList<>(), e), () -> {
                me(_handle);
                Room room = room(roomID, null);
                ArrayList<ZIMGenRoomMemberAttributesInfo> infos = new ArrayList<>();
                for (String userID : room.memberAttributes.keySet()) infos.add(memberAttributes(room, userID));
                callbacks.onRoomMemberAttributesListQueried(_handle, callbackID, roomID, first(infos, config.count), ok());
            });
        }

        // ---- groups ----

        static ZIMGenGroupMemberInfo newMember(String userID, int role) {
            ZIMGenGroupMemberInfo member = new ZIMGenGroupMemberInfo();
            ZIMGenUserInfo user = users.get(userID);
            member.userID = userID;
            member.userName = user.userName;
            member.userAvatarUrl = user.userAvatarUrl;
            member.memberRole = role;
            return member;
        }

        /** Adds the known users as members; answers the IDs of the unknown ones. */
        static ArrayList<String> addMembers(Group group, List<String> userIDs, ArrayList<ZIMGenGroupMemberInfo> added) {
            ArrayList<String> unknown = unknownUsers(userIDs);
            for (String userID : userIDs) {
                if (unknown.contains(userID) || group.members.containsKey(userID)) continue;
                group.members.put(userID, newMember(userID, MEMBER));
                added.add(copy(group.members.get(userID)));
            }
            return unknown;
        }

        public static void createGroup(long _handle, ZIMGenGroupInfo groupInfo, ArrayList<String> inviteUserIDs, ZIMGenGroupAdvancedConfig config, int callbackID) {
            answer(e -> callbacks.onGroupCreated(_handle, callbackID, groupInfo, new ArrayList<>(), inviteUserIDs, e), () -> {
                String me = me(_handle);
                require(groupInfo != null, PARAM_INVALID);
                Group group = new Group();
                group.info = copy(groupInfo);
                if (group.info.groupID == null || group.info.groupID.isEmpty()) group.info.groupID = "group" + nextID();
                require(!groups.containsKey(group.info.groupID), ALREADY_EXISTS);
                if (config.groupAttributes != null) group.attributes.putAll(config.groupAttributes);
                group.members.put(me, newMember(me, OWNER));
                ArrayList<ZIMGenGroupMemberInfo> added = new ArrayList<>(List.of(copy(group.members.get(me))));
                ArrayList<String> unknown = addMembers(group, inviteUserIDs == null ? new ArrayList<>() : inviteUserIDs, added);
                groups.put(group.info.groupID, group);
                callbacks.onGroupCreated(_handle, callbackID, copy(group.info), added, unknown, ok());
            });
        }

        public static void dismissGroup(long _handle, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupDismissed(_handle, callbackID, groupID, e), () -> {
                require(member(group(groupID), me(_handle)).memberRole == OWNER, NO_PERMISSION);
                groups.remove(groupID);
                callbacks.onGroupDismissed(_handle, callbackID, groupID, ok());
            });
        }

        /** Only a group that anyone may join; the others take a join application. */
        public static void joinGroup(long _handle, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupJoined(_handle, callbackID, null, e), () -> {
                String me = me(_handle);
                Group group = group(groupID);
                require(group.info.joinMode == ZIMGroupJoinMode.ANY.value(), NO_PERMISSION);
                group.members.putIfAbsent(me, newMember(me, MEMBER));
                callbacks.onGroupJoined(_handle, callbackID, copy(group.info), ok());
            });
        }

        /** An owner who leaves hands the group to the next member; the last one out ends it. */
        public static void leaveGroup(long _handle, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupLeft(_handle, callbackID, groupID, e), () -> {
                Group group = group(groupID);
                ZIMGenGroupMemberInfo left = group.members.remove(member(group, me(_handle)).userID);
                if (group.members.isEmpty()) groups.remove(groupID);
                else if (left.memberRole == OWNER) group.members.values().iterator().next().memberRole = OWNER;
                callbacks.onGroupLeft(_handle, callbackID, groupID, ok());
            });
        }

        public static void inviteUsersIntoGroup(long _handle, ArrayList<String> invitees, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupUsersInvited(_handle, callbackID, groupID, new ArrayList<>(), invitees, e), () -> {
                Group group = group(groupID);
                ZIMGenGroupMemberInfo inviter = member(group, me(_handle));
                require(group.info.inviteMode == ZIMGroupInviteMode.ANY.value() || inviter.memberRole <= ADMIN, NO_PERMISSION);
                ArrayList<ZIMGenGroupMemberInfo> added = new ArrayList<>();
                ArrayList<String> unknown = addMembers(group, invitees, added);
                callbacks.onGroupUsersInvited(_handle, callbackID, groupID, added, unknown, ok());
            });
        }

        public static void kickGroupMembers(long _handle, ArrayList<String> userIDs, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupMemberKicked(_handle, callbackID, groupID, new ArrayList<>(), userIDs, e), () -> {
                String me = me(_handle);
                Group group = managed(groupID, me);
                ArrayList<String> kicked = new ArrayList<>(), failed = new ArrayList<>();
                for (String userID : userIDs) {
                    ZIMGenGroupMemberInfo member = group.members.get(userID);
                    if (member == null || member.memberRole <= group.members.get(me).memberRole) failed.add(userID);
                    else kicked.add(group.members.remove(userID).userID);
                }
                callbacks.onGroupMemberKicked(_handle, callbackID, groupID, kicked, failed, ok());
            });
        }

        public static void transferGroupOwner(long _handle, String toUserID, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupOwnerTransferred(_handle, callbackID, groupID, toUserID, e), () -> {
                Group group = group(groupID);
                ZIMGenGroupMemberInfo owner = member(group, me(_handle));
                require(owner.memberRole == OWNER, NO_PERMISSION);
                member(group, toUserID).memberRole = OWNER;
                owner.memberRole = MEMBER;
                callbacks.onGroupOwnerTransferred(_handle, callbackID, groupID, toUserID, ok());
            });
        }

        public static void updateGroupName(long _handle, String groupName, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupNameUpdated(_handle, callbackID, groupID, null, e), () -> {
                managed(groupID, me(_handle)).info.groupName = groupName;
                callbacks.onGroupNameUpdated(_handle, callbackID, groupID, groupName, ok());
            });
        }

        public static void updateGroupAvatarUrl(long _handle, String groupAvatarUrl, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupAvatarUrlUpdated(_handle, callbackID, groupID, null, e), () -> {
                managed(groupID, me(_handle)).info.groupAvatarUrl = groupAvatarUrl;
                callbacks.onGroupAvatarUrlUpdated(_handle, callbackID, groupID, groupAvatarUrl, ok());
            });
        }

        public static void updateGroupNotice(long _handle, String notice, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupNoticeUpdated(_handle, callbackID, groupID, null, e), () -> {
                managed(groupID, me(_handle)).info.groupNotice = notice;
                callbacks.onGroupNoticeUpdated(_handle, callbackID, groupID, notice, ok());
            });
        }

        public static void updateGroupJoinMode(long _handler, int mode, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupJoinModeUpdated(_handler, callbackID, groupID, mode, e), () -> {
                managed(groupID, me(_handler)).info.joinMode = mode;
                callbacks.onGroupJoinModeUpdated(_handler, callbackID, groupID, mode, ok());
            });
        }

        public static void updateGroupInviteMode(long _handler, int mode, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupInviteModeUpdated(_handler, callbackID, groupID, mode, e), () -> {
                managed(groupID, me(_handler)).info.inviteMode = mode;
                callbacks.onGroupInviteModeUpdated(_handler, callbackID, groupID, mode, ok());
            });
        }

        public static void updateGroupBeInviteMode(long _handler, int mode, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupBeInviteModeUpdated(_handler, callbackID, groupID, mode, e), () -> {
                managed(groupID, me(_handler)).info.beInviteMode = mode;
                callbacks.onGroupBeInviteModeUpdated(_handler, callbackID, groupID, mode, ok());
            });
        }

        /** A duration of 0 or less mutes until unmuted. */
        static long muteUntil(boolean isMute, int duration) {
            return !isMute ? 0 : duration <= 0 ? -1 : System.currentTimeMillis() + duration * 1000L;
        }

        public static void muteGroup(long _handle, boolean isMute, String groupID, ZIMGenGroupMuteConfig config, int callbackID) {
            answer(e -> callbacks.onGroupMuted(_handle, callbackID, groupID, isMute, e), () -> {
                managed(groupID, me(_handle)).info.muteExpiredTime = muteUntil(isMute, config.duration);
                callbacks.onGroupMuted(_handle, callbackID, groupID, isMute, ok());
            });
        }

        public static void muteGroupMemberList(long _handle, boolean isMute, ArrayList<String> memberList, String groupID, ZIMGenGroupMemberMuteConfig config, int callbackID) {
            answer(e -> callbacks.onGroupMembersMuted(_handle, callbackID, groupID, isMute, new ArrayList<>(), memberList, e), () -> {
                Group group = managed(groupID, me(_handle));
                ArrayList<String> done = new ArrayList<>(), failed = new ArrayList<>();
                for (String userID : memberList) {
                    ZIMGenGroupMemberInfo member = group.members.get(userID);
                    if (member == null) {
                        failed.add(userID);
                        continue;
                    }
                    member.memberMuteExpiredTime = muteUntil(isMute, config.duration);
                    done.add(userID);
                }
                callbacks.onGroupMembersMuted(_handle, callbackID, groupID, isMute, done, failed, ok());
            });
        }

        public static void queryGroupMemberMutedList(long _handle, String groupID, ZIMGenGroupMemberMutedListQueryConfig config, int callbackID) {
            answer(e -> callbacks.onGroupMemberMutedListQueried(_handle, callbackID, groupID, new ArrayList<>(), e), () -> {
                Group group = group(groupID);
                member(group, me(_handle));
                ArrayList<ZIMGenGroupMemberInfo> muted = new ArrayList<>();
                for (ZIMGenGroupMemberInfo member : group.members.values()) if (muted(member.memberMuteExpiredTime)) muted.add(copy(member));
                callbacks.onGroupMemberMutedListQueried(_handle, callbackID, groupID, first(muted, config.count), ok());
            });
        }

        public static void queryGroupInfo(long _handle, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupInfoQueried(_handle, callbackID, null, e), () -> {
                me(_handle);
                callbacks.onGroupInfoQueried(_handle, callbackID, copy(group(groupID).info), ok());
            });
        }

        public static void queryGroupList(long _handle, int callbackID) {
            answer(e -> callbacks.onGroupListQueried(_handle, callbackID, new ArrayList<>(), e), () -> {
                String me = me(_handle);
                ArrayList<ZIMGenGroupInfo> mine = new ArrayList<>();
                for (Group group : groups.values()) if (group.members.containsKey(me)) mine.add(copy(group.info));
                callbacks.onGroupListQueried(_handle, callbackID, mine, ok());
            });
        }

        public static void searchGroups(long _handle, ZIMGenGroupSearchConfig config, int callbackID) {
            answer(e -> callbacks.onGroupsSearched(_handle, callbackID, new ArrayList<>(), e), () -> {
                String me = me(_handle);
                ArrayList<ZIMGenGroupInfo> found = new ArrayList<>();
                for (Group group : groups.values()) {
                    if (group.members.containsKey(me) && matches(group.info.groupName, config.keywords)) found.add(copy(group.info));
                }
                callbacks.onGroupsSearched(_handle, callbackID, found, ok());
            });
        }

        public static void setGroupAttributes(long _handle, HashMap<String, String> groupAttributes, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupAttributesOperated(_handle, callbackID, groupID, new ArrayList<>(groupAttributes.keySet()), e), () -> {
                Group group = group(groupID);
                member(group, me(_handle));
                group.attributes.putAll(groupAttributes);
                callbacks.onGroupAttributesOperated(_handle, callbackID, groupID, new ArrayList<>(), ok());
            });
        }

        public static void deleteGroupAttributes(long _handle, ArrayList<String> keys, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupAttributesOperated(_handle, callbackID, groupID, keys, e), () -> {
                Group group = group(groupID);
                member(group, me(_handle));
                ArrayList<String> errorKeys = new ArrayList<>();
                for (String key : keys) if (group.attributes.remove(key) == null) errorKeys.add(key);
                callbacks.onGroupAttributesOperated(_handle, callbackID, groupID, errorKeys, ok());
            });
        }

        public static void queryGroupAttributes(long _handle, ArrayList<String> keys, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupAttributesQueried(_handle, callbackID, groupID, new HashMap<>(), e), () -> {
                Group group = group(groupID);
                member(group, me(_handle));
                HashMap<String, String> found = new HashMap<>();
                for (String key : keys) if (group.attributes.containsKey(key)) found.put(key, group.attributes.get(key));
                callbacks.onGroupAttributesQueried(_handle, callbackID, groupID, found, ok());
            });
        }

        public static void queryGroupAllAttributes(long _handle, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupAttributesQueried(_handle, callbackID, groupID, new HashMap<>(), e), () -> {
                Group group = group(groupID);
                member(group, me(_handle));
                callbacks.onGroupAttributesQueried(_handle, callbackID, groupID, new HashMap<>(group.attributes), ok());
            });
        }

        public static void setGroupMemberRole(long _handle, int role, String toUserID, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupMemberRoleUpdated(_handle, callbackID, groupID, toUserID, role, e), () -> {
                Group group = group(groupID);
                require(member(group, me(_handle)).memberRole == OWNER && role > OWNER, NO_PERMISSION);
                member(group, toUserID).memberRole = role;
                callbacks.onGroupMemberRoleUpdated(_handle, callbackID, groupID, toUserID, role, ok());
            });
        }

        /** Members name themselves; the owner and admins name anyone. */
        public static void setGroupMemberNickname(long _handle, String nickname, String toUserID, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupMemberNicknameUpdated(_handle, callbackID, groupID, toUserID, nickname, e), () -> {
                Group group = group(groupID);
                ZIMGenGroupMemberInfo me = member(group, me(_handle));
                require(me.userID.equals(toUserID) || me.memberRole <= ADMIN, NO_PERMISSION);
                member(group, toUserID).memberNickname = nickname;
                callbacks.onGroupMemberNicknameUpdated(_handle, callbackID, groupID, toUserID, nickname, ok());
            });
        }

        public static void queryGroupMemberInfo(long _handle, String userID, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupMemberInfoQueried(_handle, callbackID, groupID, null, e), () -> {
                me(_handle);
                callbacks.onGroupMemberInfoQueried(_handle, callbackID, groupID, copy(member(group(groupID), userID)), ok());
            });
        }

        /** Pages through the members from the index in nextFlag; 0 comes back after the last page. */
        public static void queryGroupMemberList(long _handle, String groupID, ZIMGenGroupMemberQueryConfig config, int callbackID) {
            answer(e -> callbacks.onGroupMemberListQueried(_handle, callbackID, groupID, new ArrayList<>(), 0, e), () -> {
                me(_handle);
                List<ZIMGenGroupMemberInfo> all = new ArrayList<>(group(groupID).members.values());
                int start = Math.min(config.nextFlag, all.size());
                int end = config.count > 0 ? Math.min(all.size(), start + config.count) : all.size();
                callbacks.onGroupMemberListQueried(_handle, callbackID, groupID, copyAll(all.subList(start, end)), end < all.size() ? end : 0, ok());
            });
        }

        public static void queryGroupMemberCount(long _handle, String groupID, int callbackID) {
            answer(e -> callbacks.onGroupMemberCountQueried(_handle, callbackID, groupID, 0, e), () -> {
                me(_handle);
                callbacks.onGroupMemberCountQueried(_handle, callbackID, groupID, group(groupID).members.size(), ok());
            });
        }

        public static void searchGroupMembers(long _handle, String groupID, ZIMGenGroupMemberSearchConfig config, int callbackID) {
            answer(e -> callbacks.onGroupMembersSearched(_handle, callbackID, groupID, new ArrayList<>(), e), () -> {
                Group group = group(groupID);
                member(group, me(_handle));
                ArrayList<ZIMGenGroupMemberInfo> found = new ArrayList<>();
                for (ZIMGenGroupMemberInfo member : group.members.values()) {
                    if (matches(member.userName, config.keywords) || matches(member.memberNickname, config.keywords)) found.add(copy(member));
                }
                callbacks.onGroupMembersSearched(_handle, callbackID, groupID, found, ok());
            });
        }

        // ---- group applications ----

        static Application application(String from, String to, String groupID) {
            for (Application application : applications) {
                if (application.state == WAITING && Objects.equals(application.from, from) && Objects.equals(application.to, to) && Objects.equals(application.groupID, groupID)) return application;
            }
            throw new Fail(APPLICATION_NOT_EXIST);
        }

        static Application apply(String from, String to, String groupID, String wording, String alias) {
            Application application = new Application();
            application.from = from;
            application.to = to;
            application.groupID = groupID;
            application.wording = wording;
            application.alias = alias;
            applications.add(application);
            return application;
        }

        public static void sendGroupJoinApplication(long _handle, String groupID, ZIMGenGroupJoinApplicationSendConfig config, int callbackID) {
            answer(e -> callbacks.onGroupJoinApplicationSent(_handle, callbackID, groupID, e), () -> {
                String me = me(_handle);
                Group group = group(groupID);
                require(!group.members.containsKey(me), ALREADY_EXISTS);
                require(group.info.joinMode != ZIMGroupJoinMode.FORBID.value(), NO_PERMISSION);
                apply(me, null, groupID, config.wording, null);
                callbacks.onGroupJoinApplicationSent(_handle, callbackID, groupID, ok());
            });
        }

        public static void acceptGroupJoinApplication(long _handle, String userID, String groupID, ZIMGenGroupJoinApplicationAcceptConfig config, int callbackID) {
            answer(e -> callbacks.onGroupJoinApplicationAccepted(_handle, callbackID, groupID, userID, e), () -> {
                Group group = managed(groupID, me(_handle));
                application(userID, null, groupID).state = ACCEPTED;
                group.members.putIfAbsent(userID, newMember(userID, MEMBER));
                callbacks.onGroupJoinApplicationAccepted(_handle, callbackID, groupID, userID, ok());
            });
        }

        public static void rejectGroupJoinApplication(long _handle, String userID, String groupID, ZIMGenGroupJoinApplicationRejectConfig config, int callbackID) {
            answer(e -> callbacks.onGroupJoinApplicationRejected(_handle, callbackID, groupID, userID, e), () -> {
                managed(groupID, me(_handle));
                application(userID, null, groupID).state = REJECTED;
                callbacks.onGroupJoinApplicationRejected(_handle, callbackID, groupID, userID, ok());
            });
        }

        public static void sendGroupInviteApplications(long _handle, ArrayList<String> toUserIDs, String groupID, ZIMGenGroupInviteApplicationSendConfig config, int callbackID) {
            answer(e -> callbacks.onGroupInviteApplicationsSent(_handle, callbackID, groupID, toUserIDs, e), () -> {
                String me = me(_handle);
                member(group(groupID), me);
                ArrayList<String> unknown = unknownUsers(toUserIDs);
                for (String userID : toUserIDs) if (!unknown.contains(userID)) apply(me, userID, groupID, config.wording, null);
                callbacks.onGroupInviteApplicationsSent(_handle, callbackID, groupID, unknown, ok());
            });
        }

        public static void acceptGroupInviteApplication(long _handle, String inviterUserID, String groupID, ZIMGenGroupInviteApplicationAcceptConfig config, int callbackID) {
            answer(e -> callbacks.onGroupInviteApplicationAccepted(_handle, callbackID, null, inviterUserID, e), () -> {
                String me = me(_handle);
                Group group = group(groupID);
                application(inviterUserID, me, groupID).state = ACCEPTED;
                group.members.putIfAbsent(me, newMember(me, MEMBER));
                callbacks.onGroupInviteApplicationAccepted(_handle, callbackID, copy(group.info), inviterUserID, ok());
            });
        }

        public static void rejectGroupInviteApplication(long _handle, String inviterUserID, String groupID, ZIMGenGroupInviteApplicationRejectConfig config, int callbackID) {
            answer(e -> callbacks.onGroupInviteApplicationRejected(_handle, callbackID, groupID, inviterUserID, e), () -> {
                application(inviterUserID, me(_handle), groupID).state = REJECTED;
                callbacks.onGroupInviteApplicationRejected(_handle, callbackID, groupID, inviterUserID, ok());
            });
        }

        /** Join applications to the groups this user manages, and invitations from or to this user. Type 0 join, 1 invite. */
        public static void queryGroupApplicationList(long _handler, ZIMGenGroupApplicationListQueryConfig config, int callbackID) {
            answer(e -> callbacks.onGroupApplicationListQueried(_handler, callbackID, new ArrayList<>(), e), () -> {
                String me = me(_handler);
                ArrayList<ZIMGenGroupApplicationInfo> out = new ArrayList<>();
                for (Application application : applications) {
                    if (application.groupID == null) continue;
                    Group group = groups.get(application.groupID);
                    ZIMGenGroupMemberInfo member = group == null ? null : group.members.get(me);
                    boolean join = application.to == null;
                    if (!(join ? member != null && member.memberRole <= ADMIN || me.equals(application.from) : me.equals(application.from) || me.equals(application.to))) continue;
                    ZIMGenGroupApplicationInfo info = new ZIMGenGroupApplicationInfo();
                    info.applyUser = copy(users.get(application.from));
                    info.groupID = application.groupID;
                    info.wording = application.wording;
                    info.type = join ? 0 : 1;
                    info.state = application.state;
                    out.add(info);
                }
                callbacks.onGroupApplicationListQueried(_handler, callbackID, first(out, config.count), ok());
            });
        }

        // ---- friends and blacklist ----

        static Map<String, ZIMGenFriendInfo> friendsOf(String userID) {
            return friends.computeIfAbsent(userID, k -> new LinkedHashMap<>());
        }

        static ZIMGenFriendInfo friend(String me, String userID) {
            return need(friendsOf(me).get(userID), USER_NOT_EXIST);
        }

        static void befriend(String userID, String friendID, String alias, HashMap<String, String> attributes) {
            ZIMGenUserInfo user = users.get(friendID);
            ZIMGenFriendInfo friend = friendsOf(userID).computeIfAbsent(friendID, k -> new ZIMGenFriendInfo());
            friend.userID = friendID;
            friend.userName = user.userName;
            friend.userAvatarUrl = user.userAvatarUrl;
            if (alias != null) friend.friendAlias = alias;
            friend.friendAttributes = attributes != null ? new HashMap<>(attributes) : friend.friendAttributes != null ? friend.friendAttributes : new HashMap<>();
        }

        /** Friends both ways at once, without an application. */
        public static void addFriend(long _handle, String userID, ZIMGenFriendAddConfig config, int callbackID) {
            answer(e -> callbacks.onFriendAdded(_handle, callbackID, null, e), () -> {
                String me = me(_handle);
                user(userID);
                require(!blacklists.getOrDefault(userID, new LinkedHashSet<>()).contains(me), NO_PERMISSION);
                befriend(me, userID, config.friendAlias, config.friendAttributes);
                befriend(userID, me, null, null);
                callbacks.onFriendAdded(_handle, callbackID, copy(friend(me, userID)), ok());
            });
        }

        static ZIMGenFriendApplicationInfo applicationInfo(Application application, String me) {
            ZIMGenFriendApplicationInfo info = new ZIMGenFriendApplicationInfo();
            boolean sent = me.equals(application.from);
            info.applyUser = copy(users.get(sent ? application.to : application.from));
            info.wording = application.wording;
            info.type = sent ? 1 : 0;
            info.state = application.state;
            return info;
        }

        public static void sendFriendApplication(long _handle, String userID, ZIMGenFriendApplicationSendConfig config, int callbackID) {
            answer(e -> callbacks.onFriendApplicationSent(_handle, callbackID, null, e), () -> {
                String me = me(_handle);
                user(userID);
                require(!friendsOf(me).containsKey(userID), ALREADY_EXISTS);
                callbacks.onFriendApplicationSent(_handle, callbackID, applicationInfo(apply(me, userID, null, config.wording, config.friendAlias), me), ok());
            });
        }

        public static void acceptFriendApplication(long _handle, String userID, ZIMGenFriendApplicationAcceptConfig config, int callbackID) {
            answer(e -> callbacks.onFriendApplicationAccepted(_handle, callbackID, null, e), () -> {
                String me = me(_handle);
                Application application = application(userID, me, null);
                application.state = ACCEPTED;
                befriend(me, userID, config.friendAlias, null);
                befriend(userID, me, application.alias, null);
                callbacks.onFriendApplicationAccepted(_handle, callbackID, copy(friend(me, userID)), ok());
            });
        }

        public static void rejectFriendApplication(long _handle, String userID, ZIMGenFriendApplicationRejectConfig config, int callbackID) {
            answer(e -> callbacks.onFriendApplicationRejected(_handle, callbackID, null, e), () -> {
                application(userID, me(_handle), null).state = REJECTED;
                callbacks.onFriendApplicationRejected(_handle, callbackID, copy(users.get(userID)), ok());
            });
        }

        /** Type 0 received, 1 sent. */
        public static void queryFriendApplicationList(long _handle, ZIMGenFriendApplicationListQueryConfig config, int callbackID) {
            answer(e -> callbacks.onFriendApplicationListQueried(_handle, callbackID, new ArrayList<>(), e), () -> {
                String me = me(_handle);
                ArrayList<ZIMGenFriendApplicationInfo> out = new ArrayList<>();
                for (Application application : applications) {
                    if (application.groupID == null && (me.equals(application.from) || me.equals(application.to))) out.add(applicationInfo(application, me));
                }
                callbacks.onFriendApplicationListQueried(_handle, callbackID, first(out, config.count), ok());
            });
        }

        public static void queryFriendList(long _handle, ZIMGenFriendListQueryConfig config, int callbackID) {
            answer(e -> callbacks.onFriendListQueried(_handle, callbackID, new ArrayList<>(), e),
                    () -> callbacks.onFriendListQueried(_handle, callbackID, first(copyAll(friendsOf(me(_handle)).values()), config.count), ok()));
        }

        public static void queryFriendsInfo(long _handle, ArrayList<String> userIDs, int callbackID) {
            answer(e -> callbacks.onFriendsInfoQueried(_handle, callbackID, new ArrayList<>(), userIDs, e), () -> {
                Map<String, ZIMGenFriendInfo> mine = friendsOf(me(_handle));
                ArrayList<ZIMGenFriendInfo> found = new ArrayList<>();
                ArrayList<String> missing = new ArrayList<>();
                for (String userID : userIDs) {
                    if (mine.containsKey(userID)) found.add(copy(mine.get(userID)));
                    else missing.add(userID);
                }
                callbacks.onFriendsInfoQueried(_handle, callbackID, found, missing, ok());
            });
        }

        public static void deleteFriends(long _handle, ArrayList<String> userIDs, ZIMGenFriendDeleteConfig config, int callbackID) {
            answer(e -> callbacks.onFriendsDeleted(_handle, callbackID, userIDs, e), () -> {
                String me = me(_handle);
                ArrayList<String> missing = new ArrayList<>();
                for (String userID : userIDs) {
                    if (friendsOf(me).remove(userID) == null) missing.add(userID);
                    else friendsOf(userID).remove(me);
                }
                callbacks.onFriendsDeleted(_handle, callbackID, missing, ok());
            });
        }

        public static void updateFriendAlias(long _handle, String alias, String userID, int callbackID) {
            answer(e -> callbacks.onFriendAliasUpdated(_handle, callbackID, null, e), () -> {
                ZIMGenFriendInfo friend = friend(me(_handle), userID);
                friend.friendAlias = alias;
                callbacks.onFriendAliasUpdated(_handle, callbackID, copy(friend), ok());
            });
        }

        public static void updateFriendAttributes(long _handle, HashMap<String, String> attributes, String userID, int callbackID) {
            answer(e -> callbacks.onFriendAttributesUpdated(_handle, callbackID, null, e), () -> {
                ZIMGenFriendInfo friend = friend(me(_handle), userID);
                friend.friendAttributes.putAll(attributes);
                callbacks.onFriendAttributesUpdated(_handle, callbackID, copy(friend), ok());
            });
        }

        /** Type 0 none, 1 only this user has the other as friend, 2 only the other way, 3 both. */
        public static void checkFriendsRelation(long _handle, ArrayList<String> userIDs, ZIMGenFriendCheckConfig config, int callbackID) {
            answer(e -> callbacks.onFriendsRelationChecked(_handle, callbackID, new ArrayList<>(), e), () -> {
                String me = me(_handle);
                ArrayList<ZIMGenFriendRelationInfo> out = new ArrayList<>();
                for (String userID : userIDs) {
                    ZIMGenFriendRelationInfo info = new ZIMGenFriendRelationInfo();
                    info.userID = userID;
                    info.type = (friendsOf(me).containsKey(userID) ? 1 : 0) + (friendsOf(userID).containsKey(me) ? 2 : 0);
                    out.add(info);
                }
                callbacks.onFriendsRelationChecked(_handle, callbackID, out, ok());
            });
        }

        public static void searchLocalFriends(long _handle, ZIMGenFriendSearchConfig config, int callbackID) {
            answer(e -> callbacks.onFriendsSearched(_handle, callbackID, new ArrayList<>(), e), () -> {
                ArrayList<ZIMGenFriendInfo> found = new ArrayList<>();
                for (ZIMGenFriendInfo friend : friendsOf(me(_handle)).values()) {
                    if (matches(friend.userName, config.keywords) || matches(friend.friendAlias, config.keywords)) found.add(copy(friend));
                }
                callbacks.onFriendsSearched(_handle, callbackID, found, ok());
            });
        }

        static LinkedHashSet<String> blacklist(String userID) {
            return blacklists.computeIfAbsent(userID, k -> new LinkedHashSet<>());
        }

        public static void addUsersToBlacklist(long _handle, ArrayList<String> userIDs, int callbackID) {
            answer(e -> callbacks.onBlacklistUsersAdded(_handle, callbackID, userIDs, e), () -> {
                String me = me(_handle);
                ArrayList<String> unknown = unknownUsers(userIDs);
                for (String userID : userIDs) if (!unknown.contains(userID)) blacklist(me).add(userID);
                callbacks.onBlacklistUsersAdded(_handle, callbackID, unknown, ok());
            });
        }

        public static void removeUsersFromBlacklist(long _handle, ArrayList<String> userIDs, int callbackID) {
            answer(e -> callbacks.onBlacklistUsersRemoved(_handle, callbackID, userIDs, e), () -> {
                String me = me(_handle);
                ArrayList<String> missing = new ArrayList<>();
                for (String userID : userIDs) if (!blacklist(me).remove(userID)) missing.add(userID);
                callbacks.onBlacklistUsersRemoved(_handle, callbackID, missing, ok());
            });
        }

        public static void queryBlacklist(long _handle, ZIMGenBlacklistQueryConfig config, int callbackID) {
            answer(e -> callbacks.onBlacklistQueried(_handle, callbackID, new ArrayList<>(), 0, e),
                    () -> callbacks.onBlacklistQueried(_handle, callbackID, first(userInfos(blacklist(me(_handle))), config.count), 0, ok()));
        }

        public static void checkUserIsInBlacklist(long _handle, String userID, int callbackID) {
            answer(e -> callbacks.onBlacklistChecked(_handle, callbackID, false, e),
                    () -> callbacks.onBlacklistChecked(_handle, callbackID, blacklist(me(_handle)).contains(userID), ok()));
        }

        // ---- calls ----

        /** Invites the known users; the caller is in the call from the start. */
        static ArrayList<String> invite(Call call, List<String> invitees) {
            ArrayList<String> unknown = unknownUsers(invitees);
            for (String userID : invitees) if (!unknown.contains(userID)) call.users.put(userID, WAITING);
            return unknown;
        }

        public static void callInvite(long _handle, ArrayList<String> invitees, ZIMGenCallInviteConfig config, int callbackID) {
            answer(e -> callbacks.onCallInvitationSent(_handle, callbackID, null, invitees, e), () -> {
                Call call = new Call();
                call.caller = me(_handle);
                call.callID = "call" + nextID();
                // Invitations never time out here. The real SDK ends an invitation left unanswered
                // past the timeout in its config.
                call.extendedData = config.extendedData;
                call.users.put(call.caller, ACCEPTED);
                ArrayList<String> unknown = invite(call, invitees);
                require(unknown.size() < invitees.size(), USER_NOT_EXIST);
                calls.put(call.callID, call);
                callbacks.onCallInvitationSent(_handle, callbackID, call.callID, unknown, ok());
            });
        }

        public static void callingInvite(long _handle, String callID, ArrayList<String> invitees, ZIMGenCallingInviteConfig config, int callbackID) {
            answer(e -> callbacks.onCallingInvitationSent(_handle, callbackID, callID, invitees, e), () -> {
                Call call = call(callID, me(_handle));
                require(call.state == 0, CALL_NOT_EXIST);
                callbacks.onCallingInvitationSent(_handle, callbackID, callID, invite(call, invitees), ok());
            });
        }

        /** The caller withdraws invitations not yet answered; a call nobody else is left in ends. */
        public static void callCancel(long _handle, ArrayList<String> invitees, String callID, ZIMGenCallCancelConfig config, int callbackID) {
            answer(e -> callbacks.onCallCancelSent(_handle, callbackID, callID, invitees, e), () -> {
                Call call = call(callID, me(_handle));
                require(call.caller.equals(me(_handle)), NO_PERMISSION);
                ArrayList<String> failed = new ArrayList<>();
                for (String userID : invitees) {
                    if (call.users.get(userID) == null || call.users.get(userID) != WAITING) failed.add(userID);
                    else call.users.put(userID, CANCELLED);
                }
                if (call.users.values().stream().filter(state -> state == WAITING || state == ACCEPTED).count() <= 1) call.state = 1;
                callbacks.onCallCancelSent(_handle, callbackID, callID, failed, ok());
            });
        }

        static void callAnswer(long handle, String callID, int callbackID, int state, Consumer<ZIMGenError> reply) {
            answer(reply, () -> {
                String me = me(handle);
                Call call = call(callID, me);
                require(call.state == 0 && (state != REJECTED || call.users.get(me) == WAITING), CALL_NOT_EXIST);
                call.users.put(me, state);
                reply.accept(ok());
            });
        }

        public static void callAccept(long _handle, String callID, ZIMGenCallAcceptConfig config, int callbackID) {
            callAnswer(_handle, callID, callbackID, ACCEPTED, e -> callbacks.onCallAcceptanceSent(_handle, callbackID, callID, e));
        }

        public static void callReject(long _handle, String callID, ZIMGenCallRejectConfig config, int callbackID) {
            callAnswer(_handle, callID, callbackID, REJECTED, e -> callbacks.onCallRejectionSent(_handle, callbackID, callID, e));
        }

        public static void callQuit(long _handle, String callID, ZIMGenCallQuitConfig config, int callbackID) {
            callAnswer(_handle, callID, callbackID, QUIT, e -> callbacks.onCallQuitSent(_handle, callbackID, callID, e));
        }

        /** Anyone may join a call that goes on. */
        public static void callJoin(long _handle, String callID, ZIMGenCallJoinConfig config, int callbackID) {
            answer(e -> callbacks.onCallJoinSent(_handle, callbackID, callID, e), () -> {
                Call call = need(calls.get(callID), CALL_NOT_EXIST);
                require(call.state == 0, CALL_NOT_EXIST);
                call.users.put(me(_handle), ACCEPTED);
                callbacks.onCallJoinSent(_handle, callbackID, callID, ok());
            });
        }

        public static void callEnd(long _handle, String callID, ZIMGenCallEndConfig config, int callbackID) {
            answer(e -> callbacks.onCallEndSent(_handle, callbackID, callID, e), () -> {
                call(callID, me(_handle)).state = 1;
                callbacks.onCallEndSent(_handle, callbackID, callID, ok());
            });
        }

        /** The calls this user takes part in, newest first; state 0 goes on, 1 ended. */
        public static void queryCallList(long _handle, ZIMGenQueryCallListConfig config, int callbackID) {
            answer(e -> callbacks.onCallInvitationListQueried(_handle, callbackID, new ArrayList<>(), 0, e), () -> {
                String me = me(_handle);
                ArrayList<ZIMGenCallInfo> out = new ArrayList<>();
                for (Call call : calls.values()) {
                    if (!call.users.containsKey(me)) continue;
                    ZIMGenCallInfo info = new ZIMGenCallInfo();
                    info.callID = call.callID;
                    info.caller = call.caller;
                    info.state = call.state;
                    info.extendedData = call.extendedData;
                    info.callUserList = new ArrayList<>();
                    for (Map.Entry<String, Integer> user : call.users.entrySet()) {
                        ZIMGenCallUserInfo userInfo = new ZIMGenCallUserInfo();
                        userInfo.userID = user.getKey();
                        userInfo.state = user.getValue();
                        info.callUserList.add(userInfo);
                    }
                    out.add(0, info);
                }
                // At most count calls come back, and the next flag is always 0, so the list can't
                // be paged further. The real SDK returns a flag for the next page.
                callbacks.onCallInvitationListQueried(_handle, callbackID, first(out, config.count), 0, ok());
            });
        }
    }
}
