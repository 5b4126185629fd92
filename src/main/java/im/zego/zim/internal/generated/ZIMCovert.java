/*
 * Translates between the public entity objects and the core's struct objects in both directions,
 * field by field. Outbound config methods always return a fresh struct, and when handed a null
 * entity they return one with its fields left at their defaults, so they never return null.
 * Inbound methods build a new entity from a core struct and return null for null input. Enum
 * fields go out as their value() numbers and come back through each enum's of(). Lists pass
 * through the shared list helper, which message conversion also uses to recurse into combined
 * messages.
 */
package im.zego.zim.internal.generated;

import im.zego.zim.entity.*;
import im.zego.zim.enums.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Converts entities to the structs the core takes, and the core's structs back to entities. */
public final class ZIMCovert {
    /**
     * Returns a new ArrayList with the same strings in the same order, so adding or removing
     * entries in the result leaves the caller's list alone. Null in gives null out, not an empty
     * list.
     */
    public static ArrayList<String> listToArrayList(List<String> list) {
        return list == null ? null : new ArrayList<>(list);
    }

    /**
     * Maps each element through convert and keeps order and length: input item i becomes output
     * item i, so three items in give three out. Null input returns null, while an empty input
     * returns a new empty list, so the two cases stay distinct. Null elements are passed to
     * convert unchanged, so the converter decides what happens to them: getGenMessage maps null to
     * null, while getGenConversationBaseInfo dereferences its argument.
     */
    public static <G, E> ArrayList<E> list(List<G> from, Function<G, E> convert) {
        if (from == null) return null;
        ArrayList<E> out = new ArrayList<>();
        for (G item : from) out.add(convert.apply(item));
        return out;
    }

    /**
     * Serves both outside callers and the nested list inside a combined message, so it recurses
     * through getGenMessage.
     */
    public static ArrayList<ZIMGenMessage> zimMessageListToGenMessageList(List<ZIMMessage> messageList) {
        return list(messageList, ZIMCovert::getGenMessage);
    }

    /**
     * Every element must be non-null and carry a non-null conversationType, because
     * getGenConversationBaseInfo reads both without checks.
     */
    public static ArrayList<ZIMGenConversationBaseInfo> zimConversationBaseInfoListToGenConversationBaseInfoList(ArrayList<ZIMConversationBaseInfo> infoList) {
        return list(infoList, ZIMCovert::getGenConversationBaseInfo);
    }

    /**
     * Fills the struct with the fields every message has, then with the extra fields of its
     * subtype. Null gives null, which lets list() keep null entries and lets getMessageQueryConfig
     * pass a missing anchor message as null.
     */
    public static ZIMGenMessage getGenMessage(ZIMMessage message) {
        if (message == null) return null;
        ZIMGenMessage gen = new ZIMGenMessage();
        // type and conversationType go out as value(), so both must be set on the entity or this
        // conversion throws NullPointerException.
        gen.type = message.type.value();
        gen.messageID = message.messageID;
        gen.localMessageID = message.localMessageID;
        gen.senderUserID = message.senderUserID;
        gen.conversationID = message.conversationID;
        gen.conversationType = message.conversationType.value();
        gen.timestamp = message.timestamp;
        gen.message = message.message;
        gen.localExtendedData = message.localExtendedData;
        gen.receiptStatus = message.receiptStatus;
        gen.repliedMessageID = message.repliedMessageID;
        // At most one subtype branch runs. A media message adds its file fields, and a combined
        // message adds its title, summary and nested list. Any other message leaves those struct
        // fields at their defaults.
        if (message instanceof ZIMMediaMessage) {
            ZIMMediaMessage media = (ZIMMediaMessage) message;
            gen.fileLocalPath = media.fileLocalPath;
            gen.fileDownloadUrl = media.fileDownloadUrl;
            gen.fileName = media.fileName;
            gen.fileSize = media.fileSize;
        } else if (message instanceof ZIMCombineMessage) {
            ZIMCombineMessage combine = (ZIMCombineMessage) message;
            gen.title = combine.title;
            gen.summary = combine.summary;
            // Recurses through getGenMessage, so combined messages nested inside combined messages
            // are converted to any depth, and a null nested list stays null.
            gen.messageList = zimMessageListToGenMessageList(combine.messageList);
        }
        return gen;
    }

    /**
     * Always builds a fresh entity whose class follows the struct's type. list() uses this
     * overload for nested messages, so every nested element gets its own new object.
     */
    public static ZIMMessage getMessage(ZIMGenMessage gen) {
        return getMessage(null, gen);
    }

    /**
     * Fills the caller's own message object when there is one (kept by seq), else a new message
     * of the kind the core's type names.
     */
    public static ZIMMessage getMessage(ZIMMessage into, ZIMGenMessage gen) {
        // A null struct leaves the target untouched and returns it, which means null when no
        // target was given.
        if (gen == null) return into;
        // This one lookup of the struct's number drives both the class chosen below and the type
        // field set afterwards.
        ZIMMessageType type = ZIMMessageType.of(gen.type);
        ZIMMessage message = into;
        // A subclass is chosen only when no target was supplied. A supplied target keeps its own
        // class even if the struct's type differs, and the instanceof checks below then copy only
        // the fields that class has. For example, a plain ZIMMessage target filled from an image
        // struct gets its type set but no file fields.
        if (message == null) {
            // COMBINE gets a combined message. Any type whose value() lies between IMAGE's and
            // VIDEO's, inclusive, gets a media message, so an enum constant numbered inside that
            // range is treated as media here too. Every other type gets a plain message.
            if (type == ZIMMessageType.COMBINE) message = new ZIMCombineMessage();
            else if (type.value() >= ZIMMessageType.IMAGE.value() && type.value() <= ZIMMessageType.VIDEO.value()) message = new ZIMMediaMessage();
            else message = new ZIMMessage();
        }
        // Every common field is overwritten, on a supplied target as well, so values the caller
        // had set there are replaced by the core's.
        message.type = type;
        message.messageID = gen.messageID;
        message.localMessageID = gen.localMessageID;
        message.senderUserID = gen.senderUserID;
        message.conversationID = gen.conversationID;
        message.conversationType = ZIMConversationType.of(gen.conversationType);
        message.timestamp = gen.timestamp;
        message.message = gen.message;
        message.localExtendedData = gen.localExtendedData;
        message.receiptStatus = gen.receiptStatus;
        message.repliedMessageID = gen.repliedMessageID;
        // Subtype fields are copied according to the object's runtime class, not its type field,
        // the same way getGenMessage decides.
        if (message instanceof ZIMMediaMessage) {
            ZIMMediaMessage media = (ZIMMediaMessage) message;
            media.fileLocalPath = gen.fileLocalPath;
            media.fileDownloadUrl = gen.fileDownloadUrl;
            media.fileName = gen.fileName;
            media.fileSize = gen.fileSize;
        } else if (message instanceof ZIMCombineMessage) {
            ZIMCombineMessage combine = (ZIMCombineMessage) message;
            combine.title = gen.title;
            combine.summary = gen.summary;
            // Nested messages are rebuilt through the one-argument getMessage, so they are always
            // new objects even when the outer message was a supplied target.
            combine.messageList = list(gen.messageList, ZIMCovert::getMessage);
        }
        // Returns the supplied target itself when one was given, so the caller's reference and the
        // result are the same object.
        return message;
    }

    public static ZIMGenCallAcceptConfig getGenCallAcceptConfig(ZIMCallAcceptConfig config) {
        ZIMGenCallAcceptConfig gen = new ZIMGenCallAcceptConfig();
        return gen;
    }

    public static ZIMGenCallCancelConfig getGenCallCancelConfig(ZIMCallCancelConfig config) {
        ZIMGenCallCancelConfig gen = new ZIMGenCallCancelConfig();
        return gen;
    }

    public static ZIMGenCallEndConfig getGenCallEndConfig(ZIMCallEndConfig config) {
        ZIMGenCallEndConfig gen = new ZIMGenCallEndConfig();
        return gen;
    }

    /**
     * A null config still yields a struct, with extendedData left at the struct's default.
     */
    public static ZIMGenCallInviteConfig getGenCallInviteConfig(ZIMCallInviteConfig config) {
        ZIMGenCallInviteConfig gen = new ZIMGenCallInviteConfig();
        if (config == null) return gen;
        gen.extendedData = config.extendedData;
        return gen;
    }

    public static ZIMGenCallJoinConfig getGenCallJoinConfig(ZIMCallJoinConfig config) {
        ZIMGenCallJoinConfig gen = new ZIMGenCallJoinConfig();
        return gen;
    }

    public static ZIMGenCallQuitConfig getGenCallQuitConfig(ZIMCallQuitConfig config) {
        ZIMGenCallQuitConfig gen = new ZIMGenCallQuitConfig();
        return gen;
    }

    public static ZIMGenCallRejectConfig getGenCallRejectConfig(ZIMCallRejectConfig config) {
        ZIMGenCallRejectConfig gen = new ZIMGenCallRejectConfig();
        return gen;
    }

    public static ZIMGenCallingInviteConfig getGenCallingInviteConfig(ZIMCallingInviteConfig config) {
        ZIMGenCallingInviteConfig gen = new ZIMGenCallingInviteConfig();
        return gen;
    }

    public static ZIMGenConversationDeleteConfig getGenConversationDeleteConfig(ZIMConversationDeleteConfig config) {
        ZIMGenConversationDeleteConfig gen = new ZIMGenConversationDeleteConfig();
        return gen;
    }

    public static ZIMGenConversationFilterOption getGenConversationFilterOption(ZIMConversationFilterOption config) {
        ZIMGenConversationFilterOption gen = new ZIMGenConversationFilterOption();
        if (config == null) return gen;
        gen.marks = config.marks;
        return gen;
    }

    /**
     * No range check is done here, so a zero or negative count reaches the core unchanged. The
     * same holds for every count copied in this class.
     */
    public static ZIMGenConversationQueryConfig getGenConversationQueryConfig(ZIMConversationQueryConfig config) {
        ZIMGenConversationQueryConfig gen = new ZIMGenConversationQueryConfig();
        if (config == null) return gen;
        gen.count = config.count;
        return gen;
    }

    public static ZIMGenConversationTotalUnreadCountQueryConfig getGenConversationTotalUnreadCountQueryConfig(ZIMConversationTotalUnreadMessageCountQueryConfig config) {
        ZIMGenConversationTotalUnreadCountQueryConfig gen = new ZIMGenConversationTotalUnreadCountQueryConfig();
        return gen;
    }

    public static ZIMGenFileCacheClearConfig getGenFileCacheClearConfig(ZIMFileCacheClearConfig config) {
        ZIMGenFileCacheClearConfig gen = new ZIMGenFileCacheClearConfig();
        return gen;
    }

    public static ZIMGenFileCacheQueryConfig getGenFileCacheQueryConfig(ZIMFileCacheQueryConfig config) {
        ZIMGenFileCacheQueryConfig gen = new ZIMGenFileCacheQueryConfig();
        return gen;
    }

    public static ZIMGenGroupMemberMutedListQueryConfig getGenGroupMemberMutedListQueryConfig(ZIMGroupMemberMutedListQueryConfig config) {
        ZIMGenGroupMemberMutedListQueryConfig gen = new ZIMGenGroupMemberMutedListQueryConfig();
        if (config == null) return gen;
        gen.count = config.count;
        return gen;
    }

    /**
     * count and nextFlag are copied together, and both pass through as they are.
     */
    public static ZIMGenGroupMemberQueryConfig getGenGroupMemberQueryConfig(ZIMGroupMemberQueryConfig config) {
        ZIMGenGroupMemberQueryConfig gen = new ZIMGenGroupMemberQueryConfig();
        if (config == null) return gen;
        gen.count = config.count;
        gen.nextFlag = config.nextFlag;
        return gen;
    }

    public static ZIMGenMessageDeleteConfig getGenMessageDeleteConfig(ZIMMessageDeleteConfig config) {
        ZIMGenMessageDeleteConfig gen = new ZIMGenMessageDeleteConfig();
        return gen;
    }

    public static ZIMGenMessageExportConfig getGenMessageExportConfig(ZIMMessageExportConfig config) {
        ZIMGenMessageExportConfig gen = new ZIMGenMessageExportConfig();
        return gen;
    }

    /**
     * Takes the conversation search options and carries over only keywords.
     */
    public static ZIMGenConversationSearchConfig getGenMessageGlobalSearchConfig(ZIMConversationSearchConfig config) {
        ZIMGenConversationSearchConfig gen = new ZIMGenConversationSearchConfig();
        if (config == null) return gen;
        gen.keywords = config.keywords;
        return gen;
    }

    public static ZIMGenMessageImportConfig getGenMessageImportConfig(ZIMMessageImportConfig config) {
        ZIMGenMessageImportConfig gen = new ZIMGenMessageImportConfig();
        return gen;
    }

    /**
     * Only reactionType and count are carried over.
     */
    public static ZIMGenMessageReactionUserQueryConfig getGenMessageReactionUserQueryConfig(ZIMMessageReactionUserQueryConfig config) {
        ZIMGenMessageReactionUserQueryConfig gen = new ZIMGenMessageReactionUserQueryConfig();
        if (config == null) return gen;
        gen.reactionType = config.reactionType;
        gen.count = config.count;
        return gen;
    }

    public static ZIMGenMessageRevokeConfig getGenMessageRevokeConfig(ZIMMessageRevokeConfig config) {
        ZIMGenMessageRevokeConfig gen = new ZIMGenMessageRevokeConfig();
        return gen;
    }

    /**
     * keywords and count are copied together; a null config leaves both at the struct's defaults.
     */
    public static ZIMGenMessageSearchConfig getGenMessageSearchConfig(ZIMMessageSearchConfig config) {
        ZIMGenMessageSearchConfig gen = new ZIMGenMessageSearchConfig();
        if (config == null) return gen;
        gen.keywords = config.keywords;
        gen.count = config.count;
        return gen;
    }

    public static ZIMGenQueryCallListConfig getGenQueryCallListConfig(ZIMCallInvitationQueryConfig config) {
        ZIMGenQueryCallListConfig gen = new ZIMGenQueryCallListConfig();
        if (config == null) return gen;
        gen.count = config.count;
        return gen;
    }

    public static ZIMGenRepliedListQueryConfig getGenRepliedListQueryConfig(ZIMMessageRepliedListQueryConfig config) {
        ZIMGenRepliedListQueryConfig gen = new ZIMGenRepliedListQueryConfig();
        if (config == null) return gen;
        gen.count = config.count;
        return gen;
    }

    public static ZIMGenUserOfflinePushRule getGenUserOfflinePushRule(ZIMUserOfflinePushRule config) {
        ZIMGenUserOfflinePushRule gen = new ZIMGenUserOfflinePushRule();
        if (config == null) return gen;
        gen.onlinePlatforms = config.onlinePlatforms;
        gen.notToReceiveOfflinePushPlatforms = config.notToReceiveOfflinePushPlatforms;
        return gen;
    }

    public static ZIMGenBlacklistQueryConfig getGenZIMBlacklistQueryConfig(ZIMBlacklistQueryConfig config) {
        ZIMGenBlacklistQueryConfig gen = new ZIMGenBlacklistQueryConfig();
        if (config == null) return gen;
        gen.count = config.count;
        return gen;
    }

    public static ZIMGenFriendAddConfig getGenZIMFriendAddConfig(ZIMFriendAddConfig config) {
        ZIMGenFriendAddConfig gen = new ZIMGenFriendAddConfig();
        if (config == null) return gen;
        gen.friendAlias = config.friendAlias;
        gen.friendAttributes = config.friendAttributes;
        return gen;
    }

    public static ZIMGenFriendApplicationAcceptConfig getGenZIMFriendApplicationAcceptConfig(ZIMFriendApplicationAcceptConfig config) {
        ZIMGenFriendApplicationAcceptConfig gen = new ZIMGenFriendApplicationAcceptConfig();
        if (config == null) return gen;
        gen.friendAlias = config.friendAlias;
        return gen;
    }

    public static ZIMGenFriendApplicationListQueryConfig getGenZIMFriendApplicationListQueryConfig(ZIMFriendApplicationListQueryConfig config) {
        ZIMGenFriendApplicationListQueryConfig gen = new ZIMGenFriendApplicationListQueryConfig();
        if (config == null) return gen;
        gen.count = config.count;
        return gen;
    }

    public static ZIMGenFriendApplicationRejectConfig getGenZIMFriendApplicationRejectConfig(ZIMFriendApplicationRejectConfig config) {
        ZIMGenFriendApplicationRejectConfig gen = new ZIMGenFriendApplicationRejectConfig();
        return gen;
    }

    public static ZIMGenFriendCheckConfig getGenZIMFriendCheckConfig(ZIMFriendRelationCheckConfig config) {
        ZIMGenFriendCheckConfig gen = new ZIMGenFriendCheckConfig();
        return gen;
    }

    public static ZIMGenFriendDeleteConfig getGenZIMFriendDeleteConfig(ZIMFriendDeleteConfig config) {
        ZIMGenFriendDeleteConfig gen = new ZIMGenFriendDeleteConfig();
        return gen;
    }

    public static ZIMGenFriendListQueryConfig getGenZIMFriendListQueryConfig(ZIMFriendListQueryConfig config) {
        ZIMGenFriendListQueryConfig gen = new ZIMGenFriendListQueryConfig();
        if (config == null) return gen;
        gen.count = config.count;
        return gen;
    }

    public static ZIMGenFriendSearchConfig getGenZIMFriendSearchConfig(ZIMFriendSearchConfig config) {
        ZIMGenFriendSearchConfig gen = new ZIMGenFriendSearchConfig();
        if (config == null) return gen;
        gen.keywords = config.keywords;
        return gen;
    }

    public static ZIMGenFriendApplicationSendConfig getGenZIMSendFriendApplicationConfig(ZIMFriendApplicationSendConfig config) {
        ZIMGenFriendApplicationSendConfig gen = new ZIMGenFriendApplicationSendConfig();
        if (config == null) return gen;
        gen.wording = config.wording;
        gen.friendAlias = config.friendAlias;
        return gen;
    }

    public static ZIMGenGroupMemberSearchConfig getGroupMemberSearchConfig(ZIMGroupMemberSearchConfig config) {
        ZIMGenGroupMemberSearchConfig gen = new ZIMGenGroupMemberSearchConfig();
        if (config == null) return gen;
        gen.keywords = config.keywords;
        return gen;
    }

    public static ZIMGenGroupMessageReceiptMemberQueryConfig getGroupMessageReceiptMemberQueryConfig(ZIMGroupMessageReceiptMemberQueryConfig config) {
        ZIMGenGroupMessageReceiptMemberQueryConfig gen = new ZIMGenGroupMessageReceiptMemberQueryConfig();
        if (config == null) return gen;
        gen.count = config.count;
        return gen;
    }

    public static ZIMGenGroupSearchConfig getGroupSearchConfig(ZIMGroupSearchConfig config) {
        ZIMGenGroupSearchConfig gen = new ZIMGenGroupSearchConfig();
        if (config == null) return gen;
        gen.keywords = config.keywords;
        return gen;
    }

    /**
     * nextMessage goes through getGenMessage, so a null anchor stays null in the struct and a
     * combined anchor brings its nested list along. count and reverse are copied as they are.
     */
    public static ZIMGenMessageQueryConfig getMessageQueryConfig(ZIMMessageQueryConfig config) {
        ZIMGenMessageQueryConfig gen = new ZIMGenMessageQueryConfig();
        if (config == null) return gen;
        gen.nextMessage = getGenMessage(config.nextMessage);
        gen.count = config.count;
        gen.reverse = config.reverse;
        return gen;
    }

    public static ZIMGenGroupInviteApplicationSendConfig getZIMGenGroupInviteApplicationSendConfig(ZIMGroupInviteApplicationSendConfig config) {
        ZIMGenGroupInviteApplicationSendConfig gen = new ZIMGenGroupInviteApplicationSendConfig();
        if (config == null) return gen;
        gen.wording = config.wording;
        return gen;
    }

    public static ZIMGenGroupJoinApplicationAcceptConfig getZIMGenGroupJoinApplicationAcceptConfig(ZIMGroupJoinApplicationAcceptConfig config) {
        ZIMGenGroupJoinApplicationAcceptConfig gen = new ZIMGenGroupJoinApplicationAcceptConfig();
        return gen;
    }

    public static ZIMGenGroupJoinApplicationRejectConfig getZIMGenGroupJoinApplicationRejectConfig(ZIMGroupJoinApplicationRejectConfig config) {
        ZIMGenGroupJoinApplicationRejectConfig gen = new ZIMGenGroupJoinApplicationRejectConfig();
        return gen;
    }

    public static ZIMGenGroupJoinApplicationSendConfig getZIMGenGroupJoinApplicationSendConfig(ZIMGroupJoinApplicationSendConfig config) {
        ZIMGenGroupJoinApplicationSendConfig gen = new ZIMGenGroupJoinApplicationSendConfig();
        if (config == null) return gen;
        gen.wording = config.wording;
        return gen;
    }

    public static ZIMGenGroupApplicationListQueryConfig getZIMGroupApplicationListQueryConfig(ZIMGroupApplicationListQueryConfig config) {
        ZIMGenGroupApplicationListQueryConfig gen = new ZIMGenGroupApplicationListQueryConfig();
        if (config == null) return gen;
        gen.count = config.count;
        return gen;
    }

    public static ZIMGenGroupInviteApplicationAcceptConfig getZIMGroupInviteApplicationAcceptConfig(ZIMGroupInviteApplicationAcceptConfig config) {
        ZIMGenGroupInviteApplicationAcceptConfig gen = new ZIMGenGroupInviteApplicationAcceptConfig();
        return gen;
    }

    public static ZIMGenGroupInviteApplicationRejectConfig getZIMGroupInviteApplicationRejectConfig(ZIMGroupInviteApplicationRejectConfig config) {
        ZIMGenGroupInviteApplicationRejectConfig gen = new ZIMGenGroupInviteApplicationRejectConfig();
        return gen;
    }

    /**
     * Only groupAttributes is carried over.
     */
    public static ZIMGenGroupAdvancedConfig groupAdvancedConfigToGenGroupAdvancedConfig(ZIMGroupAdvancedConfig config) {
        ZIMGenGroupAdvancedConfig gen = new ZIMGenGroupAdvancedConfig();
        if (config == null) return gen;
        gen.groupAttributes = config.groupAttributes;
        return gen;
    }

    /**
     * Only a null info falls back to a default struct. For a non-null info, the three mode enums
     * go out as value(), so each must be non-null or a NullPointerException is thrown.
     */
    public static ZIMGenGroupInfo groupInfoToGenGroupInfo(ZIMGroupInfo config) {
        ZIMGenGroupInfo gen = new ZIMGenGroupInfo();
        if (config == null) return gen;
        gen.groupID = config.groupID;
        gen.groupName = config.groupName;
        gen.groupAvatarUrl = config.groupAvatarUrl;
        gen.groupNotice = config.groupNotice;
        gen.joinMode = config.joinMode.value();
        gen.inviteMode = config.inviteMode.value();
        gen.beInviteMode = config.beInviteMode.value();
        gen.muteExpiredTime = config.muteExpiredTime;
        return gen;
    }

    public static ZIMGenGroupMemberMuteConfig groupMemberMuteConfigToGenGroupMemberMuteConfig(ZIMGroupMemberMuteConfig config) {
        ZIMGenGroupMemberMuteConfig gen = new ZIMGenGroupMemberMuteConfig();
        if (config == null) return gen;
        gen.duration = config.duration;
        return gen;
    }

    public static ZIMGenGroupMuteConfig groupMuteConfigToGenGroupAdvancedConfig(ZIMGroupMuteConfig config) {
        ZIMGenGroupMuteConfig gen = new ZIMGenGroupMuteConfig();
        if (config == null) return gen;
        gen.duration = config.duration;
        return gen;
    }

    /**
     * userName, token and isOfflineLogin are copied together; with a null config all three keep
     * the struct's defaults.
     */
    public static ZIMGenLoginConfig loginConfigToGenLoginConfig(ZIMLoginConfig config) {
        ZIMGenLoginConfig gen = new ZIMGenLoginConfig();
        if (config == null) return gen;
        gen.userName = config.userName;
        gen.token = config.token;
        gen.isOfflineLogin = config.isOfflineLogin;
        return gen;
    }

    public static ZIMGenRoomAdvancedConfig roomAdvancedConfigToGenRoomAdvancedConfig(ZIMRoomAdvancedConfig config) {
        ZIMGenRoomAdvancedConfig gen = new ZIMGenRoomAdvancedConfig();
        if (config == null) return gen;
        gen.roomAttributes = config.roomAttributes;
        return gen;
    }

    public static ZIMGenRoomAttributesBatchOperationConfig roomAttributesBatchOperationConfigToGenRoomAttributesBatchOperationConfig(ZIMRoomAttributesBatchOperationConfig config) {
        ZIMGenRoomAttributesBatchOperationConfig gen = new ZIMGenRoomAttributesBatchOperationConfig();
        return gen;
    }

    public static ZIMGenRoomAttributesDeleteConfig roomAttributesDeleteConfigToGenRoomAttributesDeleteConfig(ZIMRoomAttributesDeleteConfig config) {
        ZIMGenRoomAttributesDeleteConfig gen = new ZIMGenRoomAttributesDeleteConfig();
        return gen;
    }

    public static ZIMGenRoomAttributesSetConfig roomAttributesSetConfigToGenRoomAttributesSetConfig(ZIMRoomAttributesSetConfig config) {
        ZIMGenRoomAttributesSetConfig gen = new ZIMGenRoomAttributesSetConfig();
        return gen;
    }

    /**
     * Copies ID and name. A null config gives a default struct, whereas the inbound getRoomInfo
     * maps null to null.
     */
    public static ZIMGenRoomInfo roomInfoToGenRoomInfo(ZIMRoomInfo config) {
        ZIMGenRoomInfo gen = new ZIMGenRoomInfo();
        if (config == null) return gen;
        gen.roomID = config.roomID;
        gen.roomName = config.roomName;
        return gen;
    }

    public static ZIMGenRoomMemberAttributesQueryConfig roomMemberAttributesQueryConfigToGenRoomMemberAttributesQueryConfig(ZIMRoomMemberAttributesQueryConfig config) {
        ZIMGenRoomMemberAttributesQueryConfig gen = new ZIMGenRoomMemberAttributesQueryConfig();
        if (config == null) return gen;
        gen.count = config.count;
        return gen;
    }

    public static ZIMGenRoomMemberAttributesSetConfig roomMemberAttributesSetConfigToGenRoomMemberAttributesSetConfig(ZIMRoomMemberAttributesSetConfig config) {
        ZIMGenRoomMemberAttributesSetConfig gen = new ZIMGenRoomMemberAttributesSetConfig();
        return gen;
    }

    public static ZIMGenRoomMemberQueryConfig roomMemberQueryConfigToGenRoomMemberQueryConfig(ZIMRoomMemberQueryConfig config) {
        ZIMGenRoomMemberQueryConfig gen = new ZIMGenRoomMemberQueryConfig();
        if (config == null) return gen;
        gen.count = config.count;
        return gen;
    }

    /**
     * Only hasReceipt is carried over.
     */
    public static ZIMGenMessageSendConfig sendConfigToGenSendConfig(ZIMMessageSendConfig config) {
        ZIMGenMessageSendConfig gen = new ZIMGenMessageSendConfig();
        if (config == null) return gen;
        gen.hasReceipt = config.hasReceipt;
        return gen;
    }

    public static ZIMGenUsersInfoQueryConfig usersInfoQueryConfigToGenUsersInfoQueryConfig(ZIMUsersInfoQueryConfig config) {
        ZIMGenUsersInfoQueryConfig gen = new ZIMGenUsersInfoQueryConfig();
        return gen;
    }

    /**
     * Turns the core's error into the public one, mapping its numeric code through
     * ZIMErrorCode.of; null gives null.
     */
    public static ZIMError getError(ZIMGenError gen) {
        if (gen == null) return null;
        ZIMError out = new ZIMError();
        out.code = ZIMErrorCode.of(gen.code);
        out.message = gen.message;
        return out;
    }

    /**
     * Rebuilds a conversation whose lastMessage goes through getMessage with no target. That
     * message is therefore a new object of the class its type names, or null when the struct has
     * none. The type and notificationStatus numbers go back through their enums' of().
     */
    public static ZIMConversation getConversation(ZIMGenConversation gen) {
        if (gen == null) return null;
        ZIMConversation out = new ZIMConversation();
        out.conversationID = gen.conversationID;
        out.type = ZIMConversationType.of(gen.type);
        out.unreadMessageCount = gen.unreadMessageCount;
        out.lastMessage = getMessage(null, gen.lastMessage);
        out.notificationStatus = ZIMConversationNotificationStatus.of(gen.notificationStatus);
        out.isPinned = gen.isPinned;
        out.draft = gen.draft;
        out.marks = gen.marks;
        return out;
    }

    /**
     * Also used by getFriendApplicationInfo and getGroupApplicationInfo for their applyUser, so a
     * missing applicant comes back as null.
     */
    public static ZIMUserInfo getUserInfo(ZIMGenUserInfo gen) {
        if (gen == null) return null;
        ZIMUserInfo out = new ZIMUserInfo();
        out.userID = gen.userID;
        out.userName = gen.userName;
        out.userAvatarUrl = gen.userAvatarUrl;
        out.userExtendedData = gen.userExtendedData;
        return out;
    }

    /**
     * Copies the same user fields as getUserInfo plus the member nickname, role and mute time.
     * memberRole is taken as it is, without any of() lookup.
     */
    public static ZIMGroupMemberInfo getGroupMemberInfo(ZIMGenGroupMemberInfo gen) {
        if (gen == null) return null;
        ZIMGroupMemberInfo out = new ZIMGroupMemberInfo();
        out.userID = gen.userID;
        out.userName = gen.userName;
        out.userAvatarUrl = gen.userAvatarUrl;
        out.userExtendedData = gen.userExtendedData;
        out.memberNickname = gen.memberNickname;
        out.memberRole = gen.memberRole;
        out.memberMuteExpiredTime = gen.memberMuteExpiredTime;
        return out;
    }

    public static ZIMFriendInfo getFriendInfo(ZIMGenFriendInfo gen) {
        if (gen == null) return null;
        ZIMFriendInfo out = new ZIMFriendInfo();
        out.userID = gen.userID;
        out.userName = gen.userName;
        out.userAvatarUrl = gen.userAvatarUrl;
        out.userExtendedData = gen.userExtendedData;
        out.friendAlias = gen.friendAlias;
        out.friendAttributes = gen.friendAttributes;
        return out;
    }

    /**
     * applyUser goes through getUserInfo. type and state are copied without any of() lookup,
     * unlike the conversation and group mode fields.
     */
    public static ZIMFriendApplicationInfo getFriendApplicationInfo(ZIMGenFriendApplicationInfo gen) {
        if (gen == null) return null;
        ZIMFriendApplicationInfo out = new ZIMFriendApplicationInfo();
        out.applyUser = getUserInfo(gen.applyUser);
        out.wording = gen.wording;
        out.type = gen.type;
        out.state = gen.state;
        return out;
    }

    public static ZIMFriendRelationInfo getFriendRelationInfo(ZIMGenFriendRelationInfo gen) {
        if (gen == null) return null;
        ZIMFriendRelationInfo out = new ZIMFriendRelationInfo();
        out.userID = gen.userID;
        out.type = gen.type;
        return out;
    }

    /**
     * Same shape as getFriendApplicationInfo, plus groupID.
     */
    public static ZIMGroupApplicationInfo getGroupApplicationInfo(ZIMGenGroupApplicationInfo gen) {
        if (gen == null) return null;
        ZIMGroupApplicationInfo out = new ZIMGroupApplicationInfo();
        out.applyUser = getUserInfo(gen.applyUser);
        out.groupID = gen.groupID;
        out.wording = gen.wording;
        out.type = gen.type;
        out.state = gen.state;
        return out;
    }

    /**
     * callUserList goes through list() with getCallUserInfo, so order and length are kept and a
     * null list stays null.
     */
    public static ZIMCallInfo getCallInfo(ZIMGenCallInfo gen) {
        if (gen == null) return null;
        ZIMCallInfo out = new ZIMCallInfo();
        out.callID = gen.callID;
        out.caller = gen.caller;
        out.state = gen.state;
        out.extendedData = gen.extendedData;
        out.callUserList = list(gen.callUserList, ZIMCovert::getCallUserInfo);
        return out;
    }

    /**
     * Applied to each element by getCallInfo, so null elements stay null.
     */
    public static ZIMCallUserInfo getCallUserInfo(ZIMGenCallUserInfo gen) {
        if (gen == null) return null;
        ZIMCallUserInfo out = new ZIMCallUserInfo();
        out.userID = gen.userID;
        out.state = gen.state;
        return out;
    }

    /**
     * totalCount and isSelfIncluded are copied as the core reports them; nothing is recounted
     * here.
     */
    public static ZIMMessageReaction getMessageReaction(ZIMGenMessageReaction gen) {
        if (gen == null) return null;
        ZIMMessageReaction out = new ZIMMessageReaction();
        out.reactionType = gen.reactionType;
        out.messageID = gen.messageID;
        out.totalCount = gen.totalCount;
        out.isSelfIncluded = gen.isSelfIncluded;
        return out;
    }

    /**
     * Read and unread member counts are copied as they are, with no check that they add up to
     * anything.
     */
    public static ZIMMessageReceiptInfo getMessageReceiptInfo(ZIMGenMessageReceiptInfo gen) {
        if (gen == null) return null;
        ZIMMessageReceiptInfo out = new ZIMMessageReceiptInfo();
        out.messageID = gen.messageID;
        out.readMemberCount = gen.readMemberCount;
        out.unreadMemberCount = gen.unreadMemberCount;
        return out;
    }

    public static ZIMRoomMemberAttributesInfo getRoomMemberAttributesInfo(ZIMGenRoomMemberAttributesInfo gen) {
        if (gen == null) return null;
        ZIMRoomMemberAttributesInfo out = new ZIMRoomMemberAttributesInfo();
        out.userID = gen.userID;
        out.attributes = gen.attributes;
        return out;
    }

    /**
     * Inverse of groupInfoToGenGroupInfo: the three mode numbers are turned back into enums with
     * of(). A round trip therefore keeps them only as far as of() maps each value() back to its
     * constant.
     */
    public static ZIMGroupInfo getGroupInfo(ZIMGenGroupInfo gen) {
        if (gen == null) return null;
        ZIMGroupInfo out = new ZIMGroupInfo();
        out.groupID = gen.groupID;
        out.groupName = gen.groupName;
        out.groupAvatarUrl = gen.groupAvatarUrl;
        out.groupNotice = gen.groupNotice;
        out.joinMode = ZIMGroupJoinMode.of(gen.joinMode);
        out.inviteMode = ZIMGroupInviteMode.of(gen.inviteMode);
        out.beInviteMode = ZIMGroupBeInviteMode.of(gen.beInviteMode);
        out.muteExpiredTime = gen.muteExpiredTime;
        return out;
    }

    public static ZIMRoomInfo getRoomInfo(ZIMGenRoomInfo gen) {
        if (gen == null) return null;
        ZIMRoomInfo out = new ZIMRoomInfo();
        out.roomID = gen.roomID;
        out.roomName = gen.roomName;
        return out;
    }

    /**
     * Inverse of getGenUserOfflinePushRule, but returns null for null input instead of a default
     * object.
     */
    public static ZIMUserOfflinePushRule getUserOfflinePushRule(ZIMGenUserOfflinePushRule gen) {
        if (gen == null) return null;
        ZIMUserOfflinePushRule out = new ZIMUserOfflinePushRule();
        out.onlinePlatforms = gen.onlinePlatforms;
        out.notToReceiveOfflinePushPlatforms = gen.notToReceiveOfflinePushPlatforms;
        return out;
    }

    /**
     * Inbound half of the base-info pair; unlike getGenConversationBaseInfo it accepts null and
     * returns null.
     */
    public static ZIMConversationBaseInfo getConversationBaseInfo(ZIMGenConversationBaseInfo gen) {
        if (gen == null) return null;
        ZIMConversationBaseInfo out = new ZIMConversationBaseInfo();
        out.conversationID = gen.conversationID;
        out.conversationType = ZIMConversationType.of(gen.conversationType);
        return out;
    }

    /**
     * Package-private, and used as the converter in
     * zimConversationBaseInfoListToGenConversationBaseInfoList. It has no null check, so a null
     * info or a null conversationType throws NullPointerException.
     */
    static ZIMGenConversationBaseInfo getGenConversationBaseInfo(ZIMConversationBaseInfo info) {
        ZIMGenConversationBaseInfo gen = new ZIMGenConversationBaseInfo();
        gen.conversationID = info.conversationID;
        gen.conversationType = info.conversationType.value();
        return gen;
    }
}
