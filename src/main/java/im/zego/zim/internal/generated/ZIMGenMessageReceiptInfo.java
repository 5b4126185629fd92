/*
 * Holds the read and unread member counts for one message ID, both as ints.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMMessageReceiptInfo as the core takes and gives it. */
public class ZIMGenMessageReceiptInfo {
    public long messageID;
    public int readMemberCount;
    public int unreadMemberCount;
}
