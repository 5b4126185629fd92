/*
 * Drives the ZIM messaging client end to end under Robolectric. Each test creates one or more
 * clients and logs users in, then calls asynchronous APIs whose callbacks write the returned
 * error, and sometimes a result, into shared fields. It then drains the main looper so those
 * callbacks run before anything is asserted. The helpers stack on each other: user() creates a
 * client, logs it in and installs a recording event handler, while send() and history() wrap the
 * common calls and assert success. Results pile up in `got` in call order, so assertions read them
 * by index or compare the whole list. User, group and room IDs carry a distinct prefix in every
 * test.
 */
package im.zego.zim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.entity.*;
import im.zego.zim.enums.*;
import im.zego.zim.internal.ZIMImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ZIMTest {
    /**
     * Gives each test fresh files and folders, which are removed afterwards; the media test and
     * the export/cache test write into it.
     */
    @Rule public final TemporaryFolder temp = new TemporaryFolder();

    /**
     * Last error handed to any callback. check() consumes it and resets it to null, so a callback
     * that never ran shows up as a failure instead of reusing an earlier success.
     */
    private ZIMError error;
    /**
     * Results captured inside callbacks, appended in the order the calls completed; tests read
     * them with got(i) or compare the full list.
     */
    private final List<Object> got = new ArrayList<>();
    /**
     * Event-handler records (received-message strings, connection states) in arrival order.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Entries of the form "userID:conversationID=unreadCount" built from onConversationChanged,
     * e.g. "v-ann:v-cat=2".
     */
    private final List<String> changes = new ArrayList<>();

    private void ok() {
        check(ZIMErrorCode.SUCCESS);
    }

    /**
     * Must follow every asynchronous call, before the next one. Otherwise a later callback would
     * overwrite `error` and an earlier failure would never be asserted.
     */
    private void check(ZIMErrorCode code) {
        // Runs every pending main-looper task, which is where the client's callbacks are
        // delivered; without it `error` would still be null here.
        shadowOf(Looper.getMainLooper()).idle();
        // If no callback stored an error, `error` is null and this line throws
        // NullPointerException, failing the test.
        assertEquals(code, error.code);
        error = null;
    }

    private Object got(int index) {
        return got.get(index);
    }

    /**
     * Every client uses the same app ID and sign; the Robolectric application supplies the Android
     * context that ZIM.create requires (see createWithoutContextIsRefused).
     */
    private ZIM create() {
        ZIMAppConfig config = new ZIMAppConfig();
        config.appID = 1;
        config.appSign = "any sign";
        return ZIM.create(config, RuntimeEnvironment.getApplication());
    }

    /**
     * The display name is derived from the ID, e.g. "w-bob" logs in as "name of w-bob"; success is
     * asserted at once.
     */
    private void login(ZIM zim, String userID) {
        ZIMUserInfo user = new ZIMUserInfo();
        user.userID = userID;
        user.userName = "name of " + userID;
        zim.login(user, e -> error = e);
        ok();
    }

    /**
     * The handler closes over userID, so each client's records are tagged with the user it belongs
     * to. Several clients in one test therefore write distinguishable entries into the shared
     * lists.
     */
    private ZIM user(String userID) {
        ZIM zim = create();
        login(zim, userID);
        zim.setEventHandler(new ZIMEventHandler() {
            @Override
            public void onMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList, ZIMConversationType type, String from) {
                // Only the first message of each batch is recorded, as "<receiver> got <text> from
                // <from>". For group and room messages `from` is the group or room ID, not the
                // sender.
                events.add(userID + " got " + messageList.get(0).message + " from " + from);
            }

            @Override
            public void onConversationChanged(ZIM zim, ArrayList<ZIMConversation> conversationList) {
                // Only the first conversation of each change list is recorded, together with its
                // unread count at that moment.
                changes.add(userID + ":" + conversationList.get(0).conversationID + "=" + conversationList.get(0).unreadMessageCount);
            }
        });
        return zim;
    }

    /**
     * Only the text is set; every other message field keeps its default.
     */
    private static ZIMMessage text(String text) {
        ZIMMessage message = new ZIMMessage();
        message.message = text;
        return message;
    }

    /**
     * Returns the very object passed to sendMessage. Callers rely on the client filling it in
     * place, e.g. the message ID used later by queryMessages.
     */
    private ZIMMessage send(ZIM zim, String text, String to, ZIMConversationType type, boolean hasReceipt) {
        ZIMMessageSendConfig config = new ZIMMessageSendConfig();
        config.hasReceipt = hasReceipt;
        ZIMMessage message = text(text);
        // The callback only records the error, so the result message is not collected; ok()
        // asserts success before returning.
        zim.sendMessage(message, to, type, config, (m, e) -> error = e);
        ok();
        return message;
    }

    /**
     * Uses a default query config. The list is filled inside the callback, which runs during ok(),
     * so it is complete when returned. Entries come oldest first: two sends "hello","again" come
     * back in that order.
     */
    private List<ZIMMessage> history(ZIM zim, String conversationID, ZIMConversationType type) {
        List<ZIMMessage> history = new ArrayList<>();
        zim.queryHistoryMessage(conversationID, type, new ZIMMessageQueryConfig(), (id, t, list, e) -> {
            history.addAll(list);
            error = e;
        });
        ok();
        return history;
    }

    /**
     * Keeps message order, so results compare directly with List.of(...) of texts.
     */
    private static List<String> texts(List<ZIMMessage> messages) {
        List<String> out = new ArrayList<>();
        for (ZIMMessage message : messages) out.add(message.message);
        return out;
    }

    @Test
    public void createWithoutContextIsRefused() {
        // An empty config with a null context must be rejected with a RuntimeException; only the
        // end of its message is compared.
        RuntimeException error = assertThrows(RuntimeException.class, () -> ZIM.create(new ZIMAppConfig(), null));
        assertTrue(error.getMessage().endsWith("Android application context not set!"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void peerMessagesGroupAndDestroyRunThroughTheCore() {
        ZIM zim = create();
        // The client just created becomes the one returned by getInstance, until destroy clears it
        // at the end of this test.
        assertSame(zim, ZIM.getInstance());
        login(zim, "w-bob");
        zim.logout();
        // A single client serves both users: logging out and back in switches the current user
        // without creating a new instance.
        login(zim, "w-alice");
        List<ZIMMessage> sent = new ArrayList<>();
        ZIMMessage first = text("hello"), second = text("again");
        for (ZIMMessage message : List.of(first, second)) {
            // The callback must hand back the same object that was sent; sent.get(0) and
            // sent.get(1) are checked by identity below.
            zim.sendPeerMessage(message, "w-bob", new ZIMMessageSendConfig(), (m, e) -> {
                sent.add(m);
                error = e;
            });
            ok();
        }
        assertSame(first, sent.get(0));
        assertSame(second, sent.get(1));
        // Sending assigns each message a non-zero ID unique per message and fills the sender from
        // the logged-in user.
        assertNotEquals(0, first.getMessageID());
        assertNotEquals(first.getMessageID(), second.getMessageID());
        assertEquals("w-alice", first.senderUserID);

        zim.logout();
        login(zim, "w-bob");
        // Bob sees Alice's messages in the peer conversation keyed by her ID, in send order, with
        // the same IDs as the sent objects.
        List<ZIMMessage> history = history(zim, "w-alice", ZIMConversationType.PEER);
        assertEquals(List.of("hello", "again"), texts(history));
        assertEquals(first.getMessageID(), history.get(0).getMessageID());
        zim.queryConversationList(new ZIMConversationQueryConfig(), (list, e) -> {
            got.add(list);
            error = e;
        });
        ok();
        // got(0) holds the raw conversation list; the unchecked cast is why the method suppresses
        // the warning.
        ZIMConversation conversation = ((List<ZIMConversation>) got(0)).get(0);
        assertEquals("w-alice", conversation.conversationID);
        // Both messages are still unread on Bob's side, so the count is 2.
        assertEquals(2, conversation.unreadMessageCount);

        ZIMGroupInfo group = new ZIMGroupInfo();
        group.groupID = "w-group";
        group.groupName = "two";
        // Bob creates the group and invites w-alice; the group then has two members.
        zim.createGroup(group, List.of("w-alice"), (info, members, failed, e) -> error = e);
        ok();
        zim.queryGroupMemberList("w-group", new ZIMGroupMemberQueryConfig(), (id, members, next, e) -> {
            // Records the first two member IDs and the first member's role; the expected
            // "w-bob,w-alice 1" puts the creator first with role value 1.
            got.add(members.get(0).userID + "," + members.get(1).userID + " " + members.get(0).memberRole);
            error = e;
        });
        ok();
        assertEquals("w-bob,w-alice 1", got(1));
        // Bob, the creator, leaves; the group still answers count queries, now with 1 member.
        zim.leaveGroup("w-group", (id, e) -> error = e);
        ok();
        zim.queryGroupMemberCount("w-group", (id, count, e) -> {
            got.add(count);
            error = e;
        });
        ok();
        assertEquals(1, got(2));
        // An unknown group ID is reported as GROUP_NOT_EXIST through the stored error.
        zim.queryGroupInfo("w-nowhere", (info, e) -> error = e);
        check(ZIMErrorCode.GROUP_NOT_EXIST);

        zim.destroy();
        assertNull(ZIM.getInstance());
    }

    @Test
    public void geofencingTakesTheTypeWithItsAreas() {
        // An INCLUDE config with an empty area list is refused, while one area (value 7) is
        // accepted. NONE is accepted with no areas.
        assertFalse(ZIMImpl.setGeofencingConfig(new ArrayList<>(), ZIMGeofencingType.INCLUDE));
        assertTrue(ZIMImpl.setGeofencingConfig(new ArrayList<>(List.of(7)), ZIMGeofencingType.INCLUDE));
        assertTrue(ZIMImpl.setGeofencingConfig(new ArrayList<>(), ZIMGeofencingType.NONE));
    }

    @Test
    public void sessionRaisesConnectionStatesAndLogoutEndsIt() {
        ZIM zim = create();
        // The handler is installed before login, so the CONNECTED state raised by login is
        // captured.
        zim.setEventHandler(new ZIMEventHandler() {
            @Override
            public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state) {
                events.add(state);
            }
        });
        ZIMLoginConfig config = new ZIMLoginConfig();
        config.token = "t1";
        // Logs in by user ID with a token config instead of a ZIMUserInfo.
        zim.login("s-ann", config, e -> error = e);
        ok();
        // The callback returns the renewed token, which lands in got(0) and is expected to be
        // "t2".
        zim.renewToken("t2", (token, e) -> {
            got.add(token);
            error = e;
        });
        ok();
        zim.logout();
        // After logout, token renewal fails with NOT_LOGGED_IN; this callback stores no token, so
        // got holds only "t2".
        zim.renewToken("t3", (token, e) -> error = e);
        check(ZIMErrorCode.NOT_LOGGED_IN);
        assertEquals("t2", got(0));
        // Drains the looper again so no queued state change is missed. Exactly CONNECTED then
        // DISCONNECTED must have been raised, and nothing more.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(ZIMConnectionState.CONNECTED, ZIMConnectionState.DISCONNECTED), events);
    }

    @Test
    public void profileChangesShowToOtherUsers() {
        ZIM ann = user("p-ann");
        // Name and avatar are changed on Ann's own client before Ben logs in on a separate client.
        ann.updateUserName("Ann", (name, e) -> error = e);
        ok();
        ann.updateUserAvatarUrl("ann.png", (url, e) -> error = e);
        ok();
        ZIM ben = user("p-ben");
        // Ben sees Ann's new name and avatar. The unknown ID comes back in the missing list,
        // printed by its toString as "[p-nobody]".
        ben.queryUsersInfo(List.of("p-ann", "p-nobody"), new ZIMUsersInfoQueryConfig(), (users, missing, e) -> {
            got.add(users.get(0).userName + " " + users.get(0).userAvatarUrl + " " + missing);
            error = e;
        });
        ok();
        assertEquals("Ann ann.png [p-nobody]", got(0));
        ann.querySelfUserInfo((info, e) -> {
            got.add(info.userName);
            error = e;
        });
        ok();
        assertEquals("Ann", got(1));
    }

    @Test
    public void groupAndRoomMessagesReachMembersAndInsertedOnesStayLocal() {
        ZIM ann = user("g-ann"), ben = user("g-ben");
        // No group ID is given, so the client assigns one; it is returned in the callback and read
        // back from got(0).
        ann.createGroup(new ZIMGroupInfo(), List.of("g-ben"), (info, members, failed, e) -> {
            got.add(info.groupID);
            error = e;
        });
        ok();
        String groupID = (String) got(0);
        // Ben gets the group message as an event with `from` set to the group ID.
        ann.sendGroupMessage(text("to group"), groupID, new ZIMMessageSendConfig(), (m, e) -> error = e);
        ok();
        ZIMRoomInfo room = new ZIMRoomInfo();
        room.roomID = "g-room";
        // Ben creates the room and Ann joins it. Ben's room message reaches Ann with `from` set to
        // the room ID, and Ben records no event for his own message.
        ben.createRoom(room, (info, e) -> error = e);
        ok();
        ann.joinRoom("g-room", (info, e) -> error = e);
        ok();
        ben.sendRoomMessage(text("to room"), "g-room", new ZIMMessageSendConfig(), (m, e) -> error = e);
        ok();
        ZIMMessage note = text("note");
        // The inserted note gets a message ID and shows in Ann's local history with Ben, yet
        // raises no event and never appears in Ben's history.
        ann.insertMessageToLocalDB(note, "g-ben", ZIMConversationType.PEER, "g-ben", (m, e) -> error = e);
        ok();
        assertNotEquals(0, note.getMessageID());
        // Only the group and room deliveries were raised as events, in that order; the locally
        // inserted note added none.
        assertEquals(List.of("g-ben got to group from " + groupID, "g-ann got to room from g-room"), events);
        assertEquals(List.of("note"), texts(history(ann, "g-ben", ZIMConversationType.PEER)));
        assertEquals(List.of(), texts(history(ben, "g-ann", ZIMConversationType.PEER)));
    }

    @Test
    public void mediaMessageCarriesItsFileToTheReceiver() throws Exception {
        File file = temp.newFile("zim.png");
        // A three-byte file, so the size the client reports can be checked exactly.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        ZIM ann = user("m-ann"), ben = user("m-ben");
        ZIMMediaMessage image = new ZIMMediaMessage();
        image.type = ZIMMessageType.IMAGE;
        image.fileLocalPath = file.getPath();
        ann.sendMediaMessage(image, "m-ben", ZIMConversationType.PEER, new ZIMMessageSendConfig(), (m, e) -> error = e);
        ok();
        // After sending, the message's fileSize is filled from the file on disk: 3.
        assertEquals(3, image.fileSize);
        // Ben's history returns the received entry as a ZIMMediaMessage, so the cast holds for an
        // IMAGE message.
        ZIMMediaMessage received = (ZIMMediaMessage) history(ben, "m-ann", ZIMConversationType.PEER).get(0);
        ben.downloadMediaFile(received, ZIMMediaFileType.ORIGINAL_FILE, (m, e) -> error = e);
        ok();
        // Downloading stores the file at a new local path on Ben's side holding the same three
        // bytes.
        assertNotEquals(file.getPath(), received.fileLocalPath);
        assertEquals(3, new File(received.fileLocalPath).length());
    }

    @Test
    public void repliesAreListedUnderTheirMessage() {
        ZIM ann = user("r-ann"), ben = user("r-ben");
        ZIMMessage question = send(ann, "question", "r-ben", ZIMConversationType.PEER, false);
        ZIMMessage received = history(ben, "r-ann", ZIMConversationType.PEER).get(0);
        // Ben replies to his own received copy of the question.
        ben.replyMessage(text("answer"), received, new ZIMMessageSendConfig(), (m, e) -> error = e);
        ok();
        // Ann queries with her own sent object and still finds Ben's reply listed under it.
        ann.queryMessageRepliedList(question, new ZIMMessageRepliedListQueryConfig(), (list, next, e) -> {
            got.add(texts(list));
            error = e;
        });
        ok();
        assertEquals(List.of("answer"), got(0));
    }

    @Test
    public void messagesAreFoundByIdAndKeyword() {
        ZIM ann = user("f-ann");
        user("f-ben");
        ZIMMessage first = send(ann, "red apple", "f-ben", ZIMConversationType.PEER, false);
        send(ann, "green pear", "f-ben", ZIMConversationType.PEER, false);
        // Querying by the first message's ID returns only that message.
        ann.queryMessages(new ArrayList<>(List.of(first.getMessageID())), "f-ben", ZIMConversationType.PEER, (id, type, list, e) -> {
            got.add(texts(list));
            error = e;
        });
        ok();
        ZIMMessageSearchConfig search = new ZIMMessageSearchConfig();
        search.keywords = new ArrayList<>(List.of("pear"));
        // The keyword "pear" matches only the second message; the conversation search for "apple"
        // finds the f-ben conversation through its message text.
        ann.searchLocalMessages("f-ben", ZIMConversationType.PEER, search, (id, type, list, e) -> {
            got.add(texts(list));
            error = e;
        });
        ok();
        ZIMConversationSearchConfig conversations = new ZIMConversationSearchConfig();
        conversations.keywords = new ArrayList<>(List.of("apple"));
        ann.searchLocalConversations(conversations, (list, e) -> {
            got.add(list.get(0).conversationID);
            error = e;
        });
        ok();
        assertEquals(List.of(List.of("red apple"), List.of("green pear"), "f-ben"), got);
        // An ID that matches no message, -5 here, yields MESSAGE_NOT_EXIST.
        ann.queryMessages(new ArrayList<>(List.of(-5L)), "f-ben", ZIMConversationType.PEER, (id, type, list, e) -> error = e);
        check(ZIMErrorCode.MESSAGE_NOT_EXIST);
    }

    @Test
    public void messagesAreDeletedRevokedAndAnnotated() {
        ZIM ann = user("c-ann"), ben = user("c-ben");
        ZIMMessage kept = send(ann, "kept", "c-ben", ZIMConversationType.PEER, false);
        ZIMMessage gone = send(ann, "gone", "c-ben", ZIMConversationType.PEER, false);
        // Deletion here is on Ann's side; her history afterwards holds only "kept".
        ann.deleteMessages(List.of(gone), "c-ben", ZIMConversationType.PEER, new ZIMMessageDeleteConfig(), (id, type, e) -> error = e);
        ok();
        assertEquals(List.of("kept"), texts(history(ann, "c-ben", ZIMConversationType.PEER)));
        // Oldest entry of Ben's history, i.e. his copy of "kept".
        ZIMMessage received = history(ben, "c-ann", ZIMConversationType.PEER).get(0);
        // The receiver may not revoke the sender's message: NO_PERMISSION. The sender's own revoke
        // then succeeds.
        ben.revokeMessage(received, new ZIMMessageRevokeConfig(), (m, e) -> error = e);
        check(ZIMErrorCode.NO_PERMISSION);
        ann.revokeMessage(kept, new ZIMMessageRevokeConfig(), (m, e) -> error = e);
        ok();
        // After Ann's revoke, Ben's copy is turned into a REVOKE-type message.
        assertEquals(ZIMMessageType.REVOKE, history(ben, "c-ann", ZIMConversationType.PEER).get(0).type);
        // The local extended data is written onto the passed object. That object also shows
        // REVOKE, so revoking updated it in place too.
        ann.updateMessageLocalExtendedData("seen", kept, (m, e) -> error = e);
        ok();
        assertEquals("seen", kept.localExtendedData);
        assertEquals(ZIMMessageType.REVOKE, kept.type);
    }

    @Test
    public void readReceiptsReachTheSender() {
        ZIM ann = user("rr-ann"), ben = user("rr-ben");
        // Sent with hasReceipt true, so receipt counts are tracked for this message.
        ZIMMessage message = send(ann, "read me", "rr-ben", ZIMConversationType.PEER, true);
        // Before Ben reads, the counts are "0/1": no reader and one unread member.
        ann.queryMessageReceiptsInfo(List.of(message), "rr-ben", ZIMConversationType.PEER, (infos, failed, e) -> {
            got.add(infos.get(0).readMemberCount + "/" + infos.get(0).unreadMemberCount);
            error = e;
        });
        ok();
        // Ben marks the whole conversation read, which flips Ann's counts to "1/0".
        ben.sendConversationMessageReceiptRead("rr-ann", ZIMConversationType.PEER, (id, type, e) -> error = e);
        ok();
        ann.queryMessageReceiptsInfo(List.of(message), "rr-ben", ZIMConversationType.PEER, (infos, failed, e) -> {
            got.add(infos.get(0).readMemberCount + "/" + infos.get(0).unreadMemberCount);
            error = e;
        });
        ok();
        assertEquals(List.of("0/1", "1/0"), got);
        // Ann's stored copy then reports receiptStatus 2.
        assertEquals(2, history(ann, "rr-ben", ZIMConversationType.PEER).get(0).receiptStatus);
    }

    @Test
    public void reactionsCountTheirUsers() {
        ZIM ann = user("x-ann"), ben = user("x-ben");
        ZIMMessage message = send(ann, "nice", "x-ben", ZIMConversationType.PEER, false);
        // Ann reacts to her sent object and Ben to his received copy, yet both count on one
        // reaction: Ben's callback sees a total of 2.
        ann.addMessageReaction("like", message, (reaction, e) -> error = e);
        ok();
        ben.addMessageReaction("like", history(ben, "x-ann", ZIMConversationType.PEER).get(0), (reaction, e) -> {
            got.add(reaction.totalCount);
            error = e;
        });
        ok();
        // Removing Ann's reaction leaves a total of 1 with isSelfIncluded false, recorded as "1
        // false".
        ann.deleteMessageReaction("like", message, (reaction, e) -> {
            got.add(reaction.totalCount + " " + reaction.isSelfIncluded);
            error = e;
        });
        ok();
        ZIMMessageReactionUserQueryConfig config = new ZIMMessageReactionUserQueryConfig();
        config.reactionType = "like";
        // Only Ben is left among the users of the "like" reaction.
        ann.queryMessageReactionUserList(message, config, (m, type, users, e) -> {
            got.add(users.get(0).userID);
            error = e;
        });
        ok();
        assertEquals(List.of(2, "1 false", "x-ben"), got);
    }

    @Test
    public void localMessagesExportAndImportAndTheCacheIsMeasured() throws Exception {
        File dir = temp.newFolder("zim");
        ZIM ann = user("l-ann");
        user("l-ben");
        send(ann, "keep me", "l-ben", ZIMConversationType.PEER, false);
        // Export writes into the temporary folder; after all conversation messages are deleted,
        // the history is empty until the import restores "keep me".
        ann.exportLocalMessages(dir.getPath(), new ZIMMessageExportConfig(), e -> error = e);
        ok();
        ann.deleteAllConversationMessages(new ZIMMessageDeleteConfig(), e -> error = e);
        ok();
        assertEquals(List.of(), history(ann, "l-ben", ZIMConversationType.PEER));
        ann.importLocalMessages(dir.getPath(), new ZIMMessageImportConfig(), e -> error = e);
        ok();
        assertEquals(List.of("keep me"), texts(history(ann, "l-ben", ZIMConversationType.PEER)));

        ZIMCacheConfig cache = new ZIMCacheConfig();
        cache.cachePath = dir.getPath();
        // Points the static cache config at the same folder, so the cache query counts the
        // exported files and must report a size above 0.
        ZIMImpl.setCacheConfig(cache);
        ann.queryLocalFileCache(new ZIMFileCacheQueryConfig(), (size, e) -> {
            got.add(size);
            error = e;
        });
        ok();
        assertTrue((Long) got(0) > 0);
        // Clearing the cache empties that folder completely.
        ann.clearLocalFileCache(new ZIMFileCacheClearConfig(), e -> error = e);
        ok();
        assertEquals(0, dir.listFiles().length);
        // The log upload is only expected to report success.
        ann.uploadLog(e -> error = e);
        ok();
    }

    @Test
    public void conversationsArePinnedMarkedMutedAndCleared() {
        ZIM ann = user("v-ann"), ben = user("v-ben"), cat = user("v-cat");
        // Ann ends up with one unread message from Ben and two from Cat.
        send(ben, "one", "v-ann", ZIMConversationType.PEER, false);
        send(cat, "two", "v-ann", ZIMConversationType.PEER, false);
        send(cat, "three", "v-ann", ZIMConversationType.PEER, false);
        // Pinning v-ben makes it list first, ahead of v-cat, as the later "v-ben v-cat" entry
        // expects.
        ann.updateConversationPinnedState(true, "v-ben", ZIMConversationType.PEER, (id, type, e) -> error = e);
        ok();
        // With v-cat set to do-not-disturb, the total unread count is 1: only v-ben's message
        // counts, and v-cat's two are left out.
        ann.setConversationNotificationStatus(ZIMConversationNotificationStatus.DO_NOT_DISTURB, "v-cat", ZIMConversationType.PEER, (id, type, e) -> error = e);
        ok();
        ZIMConversationBaseInfo base = new ZIMConversationBaseInfo();
        base.conversationID = "v-cat";
        // Marks v-cat with mark value 5, which the filtered query below selects on.
        ann.setConversationMark(5, true, new ArrayList<>(List.of(base)), (failed, e) -> error = e);
        ok();
        ann.setConversationDraft("later", "v-cat", ZIMConversationType.PEER, (id, type, e) -> error = e);
        ok();
        ann.queryConversationList(new ZIMConversationQueryConfig(), (list, e) -> {
            got.add(list.get(0).conversationID + " " + list.get(1).conversationID);
            error = e;
        });
        ok();
        ann.queryConversationTotalUnreadMessageCount(new ZIMConversationTotalUnreadMessageCountQueryConfig(), (count, e) -> {
            got.add(count);
            error = e;
        });
        ok();
        ZIMConversationFilterOption marked = new ZIMConversationFilterOption();
        marked.marks = new ArrayList<>(List.of(5));
        // Filtering by mark 5 returns a single conversation, v-cat, carrying the draft "later".
        ann.queryConversationList(new ZIMConversationQueryConfig(), marked, (list, e) -> {
            got.add(list.size() + " " + list.get(0).draft);
            error = e;
        });
        ok();
        // Clearing v-ben's unread count drops it from 1 to 0.
        ann.clearConversationUnreadMessageCount("v-ben", ZIMConversationType.PEER, (id, type, e) -> error = e);
        ok();
        ann.queryConversation("v-ben", ZIMConversationType.PEER, (conversation, e) -> {
            got.add(conversation.unreadMessageCount);
            error = e;
        });
        ok();
        assertEquals(List.of("v-ben v-cat", 1, "1 later", 0), got);
        // Cat's second message raised a change with v-cat at 2 unread.
        assertTrue(changes.contains("v-ann:v-cat=2"));
        ann.deleteConversation("v-ben", ZIMConversationType.PEER, new ZIMConversationDeleteConfig(), (id, type, e) -> error = e);
        ok();
        // A deleted conversation can no longer be queried: CONVERSATION_NOT_EXIST.
        ann.queryConversation("v-ben", ZIMConversationType.PEER, (conversation, e) -> error = e);
        check(ZIMErrorCode.CONVERSATION_NOT_EXIST);
    }

    @Test
    public void roomsKeepMembersAndAttributes() {
        ZIM ann = user("o-ann"), ben = user("o-ben");
        ZIMRoomInfo room = new ZIMRoomInfo();
        room.roomID = "o-room";
        ZIMRoomAdvancedConfig config = new ZIMRoomAdvancedConfig();
        // The room starts with topic=news; Ben adds mood=calm and Ann deletes topic, so only
        // mood=calm remains.
        config.roomAttributes = new HashMap<>(Map.of("topic", "news"));
        ann.createRoom(room, config, (info, e) -> error = e);
        ok();
        // Entering with a null advanced config joins the existing room as created.
        ben.enterRoom(room, null, (info, e) -> error = e);
        ok();
        ben.setRoomAttributes(new HashMap<>(Map.of("mood", "calm")), "o-room", new ZIMRoomAttributesSetConfig(), (id, failed, e) -> error = e);
        ok();
        ann.deleteRoomAttributes(List.of("topic"), "o-room", new ZIMRoomAttributesDeleteConfig(), (id, failed, e) -> error = e);
        ok();
        // Member attributes are set by Ann on Ben, and read back as seat=1.
        ann.setRoomMembersAttributes(new HashMap<>(Map.of("seat", "1")), List.of("o-ben"), "o-room", new ZIMRoomMemberAttributesSetConfig(), (id, infos, failed, e) -> error = e);
        ok();
        ann.queryRoomAllAttributes("o-room", (id, attributes, e) -> {
            got.add(attributes);
            error = e;
        });
        ok();
        ann.queryRoomMembersAttributes(List.of("o-ben"), "o-room", (id, infos, e) -> {
            got.add(infos.get(0).attributes);
            error = e;
        });
        ok();
        // With Ben gone, only Ann remains, so the member count is 1.
        ben.leaveRoom("o-room", (id, e) -> error = e);
        ok();
        ann.queryRoomMemberList("o-room", new ZIMRoomMemberQueryConfig(), (id, members, e) -> {
            got.add(members.size());
            error = e;
        });
        ok();
        assertEquals(List.of(Map.of("mood", "calm"), Map.of("seat", "1"), 1), got);
        // Once the last member leaves, the room is gone and joining fails with ROOM_NOT_EXIST.
        ann.leaveRoom("o-room", (id, e) -> error = e);
        ok();
        ben.joinRoom("o-room", (info, e) -> error = e);
        check(ZIMErrorCode.ROOM_NOT_EXIST);
    }

    @Test
    public void groupSettingsRolesMutesAndApplications() {
        ZIM ann = user("q-ann"), ben = user("q-ben");
        ZIMGroupInfo group = new ZIMGroupInfo();
        group.groupID = "q-group";
        // The group is created with no invitees, so Ann is its only member.
        ann.createGroup(group, List.of(), (info, members, failed, e) -> error = e);
        ok();
        ann.updateGroupNotice("welcome", "q-group", (id, notice, e) -> error = e);
        ok();
        // In AUTH join mode a direct join is refused with NO_PERMISSION; Ben has to send an
        // application instead, which Ann then sees and accepts.
        ann.updateGroupJoinMode(ZIMGroupJoinMode.AUTH, "q-group", (id, mode, e) -> error = e);
        ok();
        ben.joinGroup("q-group", (info, e) -> error = e);
        check(ZIMErrorCode.NO_PERMISSION);
        ben.sendGroupJoinApplication("q-group", new ZIMGroupJoinApplicationSendConfig(), (id, e) -> error = e);
        ok();
        ann.queryGroupApplicationList(new ZIMGroupApplicationListQueryConfig(), (list, e) -> {
            got.add(list.get(0).applyUser.userID);
            error = e;
        });
        ok();
        ann.acceptGroupJoinApplication("q-ben", "q-group", new ZIMGroupJoinApplicationAcceptConfig(), (id, user, e) -> error = e);
        ok();
        // Gives Ben role value 2. With it, his mute of Ann below succeeds with an empty failed
        // list.
        ann.setGroupMemberRole(2, "q-ben", "q-group", (id, user, role, e) -> error = e);
        ok();
        ben.queryGroupInfo("q-group", (info, e) -> {
            // Ben, now a member, reads the notice and the join mode, which prints as "welcome
            // AUTH".
            got.add(info.groupNotice + " " + info.joinMode);
            error = e;
        });
        ok();
        ben.muteGroupMembers(true, new ArrayList<>(List.of("q-ann")), "q-group", new ZIMGroupMemberMuteConfig(), (id, mute, muted, failed, e) -> {
            got.add(failed);
            error = e;
        });
        ok();
        // With the whole group muted, Ben's message is refused with NO_PERMISSION.
        ann.muteGroup(true, "q-group", new ZIMGroupMuteConfig(), (id, mute, e) -> error = e);
        ok();
        ben.sendGroupMessage(text("quiet?"), "q-group", new ZIMMessageSendConfig(), (m, e) -> error = e);
        check(ZIMErrorCode.NO_PERMISSION);
        assertEquals(List.of("q-ben", "welcome AUTH", List.of()), got);
    }

    @Test
    public void callsTrackEachUsersAnswer() {
        ZIM ann = user("k-ann"), ben = user("k-ben");
        user("k-cat");
        ZIMCallInviteConfig config = new ZIMCallInviteConfig();
        config.extendedData = "video";
        // The call ID is returned in the callback and read back as got(0).
        ann.callInvite(List.of("k-ben", "k-cat"), config, (id, failed, e) -> {
            got.add(id);
            error = e;
        });
        ok();
        String callID = (String) got(0);
        // Ben accepts the call, and Ann then cancels Cat's invitation.
        ben.callAccept(callID, new ZIMCallAcceptConfig(), (id, e) -> error = e);
        ok();
        ann.callCancel(List.of("k-cat"), callID, new ZIMCallCancelConfig(), (id, failed, e) -> error = e);
        ok();
        ben.queryCallInvitationList(new ZIMCallInvitationQueryConfig(), (calls, next, e) -> {
            ZIMCallInfo call = calls.get(0);
            // Entries 1 and 2 of the call's user list must then have states 1 and 3, giving "video
            // 1 3".
            got.add(call.extendedData + " " + call.callUserList.get(1).state + " " + call.callUserList.get(2).state);
            error = e;
        });
        ok();
        // After Ann ends the call, Ben's quit finds no call: CALL_NOT_EXIST.
        ann.callEnd(callID, new ZIMCallEndConfig(), (id, e) -> error = e);
        ok();
        ben.callQuit(callID, new ZIMCallQuitConfig(), (id, e) -> error = e);
        check(ZIMErrorCode.CALL_NOT_EXIST);
        assertEquals("video 1 3", got(1));
    }

    @Test
    public void friendApplicationsMakeFriends() {
        ZIM ann = user("h-ann"), ben = user("h-ben");
        ZIMFriendApplicationSendConfig config = new ZIMFriendApplicationSendConfig();
        config.wording = "hi";
        // The application carries the wording "hi", which Ben sees next to Ann's ID.
        ann.sendFriendApplication("h-ben", config, (info, e) -> error = e);
        ok();
        ben.queryFriendApplicationList(new ZIMFriendApplicationListQueryConfig(), (list, e) -> {
            got.add(list.get(0).applyUser.userID + " " + list.get(0).wording);
            error = e;
        });
        ok();
        ben.acceptFriendApplication("h-ann", new ZIMFriendApplicationAcceptConfig(), (friend, e) -> error = e);
        ok();
        // The alias is Ann's name for Ben and shows in her friend list.
        ann.updateFriendAlias("Benny", "h-ben", (friend, e) -> error = e);
        ok();
        ann.queryFriendList(new ZIMFriendListQueryConfig(), (list, e) -> {
            got.add(list.get(0).friendAlias);
            error = e;
        });
        ok();
        // After Ben deletes Ann, Ann's relation check on Ben yields type 0.
        ben.deleteFriends(new ArrayList<>(List.of("h-ann")), new ZIMFriendDeleteConfig(), (failed, e) -> error = e);
        ok();
        ann.checkFriendsRelation(new ArrayList<>(List.of("h-ben")), new ZIMFriendRelationCheckConfig(), (relations, e) -> {
            got.add(relations.get(0).type);
            error = e;
        });
        ok();
        assertEquals(List.of("h-ann hi", "Benny", 0), got);
        // Adding an unknown user fails with USER_NOT_EXIST.
        ann.addFriend("h-nobody", new ZIMFriendAddConfig(), (friend, e) -> error = e);
        check(ZIMErrorCode.USER_NOT_EXIST);
    }

    @Test
    public void blacklistedUsersCannotSend() {
        ZIM ann = user("b-ann"), ben = user("b-ben");
        // While Ben is on Ann's blacklist, his message to her is refused with NO_PERMISSION.
        ann.addUsersToBlacklist(new ArrayList<>(List.of("b-ben")), (failed, e) -> error = e);
        ok();
        ann.checkUserIsInBlacklist("b-ben", (inList, e) -> {
            got.add(inList);
            error = e;
        });
        ok();
        ben.sendPeerMessage(text("hey"), "b-ann", new ZIMMessageSendConfig(), (m, e) -> error = e);
        check(ZIMErrorCode.NO_PERMISSION);
        // After removal the blacklist is empty, and send() asserts that Ben's message now goes
        // through.
        ann.removeUsersFromBlacklist(new ArrayList<>(List.of("b-ben")), (failed, e) -> error = e);
        ok();
        ann.queryBlacklist(new ZIMBlacklistQueryConfig(), (list, next, e) -> {
            got.add(list.size());
            error = e;
        });
        ok();
        assertEquals(List.of(true, 0), got);
        send(ben, "hey", "b-ann", ZIMConversationType.PEER, false);
    }
}
