/*
 * Base message record that the send, insert, query, search, revoke and receive paths carry; both
 * IDs are readable through getters as well as public fields, and conversationType starts as PEER.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageType;

/** A message; the SDK fills its IDs, sender and timestamp when the core has stored it. */
public class ZIMMessage {
    /**
     * Starts as TEXT; ZIMCombineMessage's constructor replaces it with COMBINE, while
     * ZIMMediaMessage declares no constructor that changes it.
     */
    public ZIMMessageType type = ZIMMessageType.TEXT;
    public long messageID;
    public long localMessageID;
    public String senderUserID;
    public String conversationID;
    public ZIMConversationType conversationType = ZIMConversationType.PEER;
    public long timestamp;
    /** The text of a text or command message. */
    public String message;
    public String localExtendedData;
    /** 0: no receipt asked, 1: not yet read, 2: read. */
    public int receiptStatus;
    /** The message this one replies to, 0 for none. */
    public long repliedMessageID;

    public long getMessageID() {
        return messageID;
    }

    public long getLocalMessageID() {
        return localMessageID;
    }
}
