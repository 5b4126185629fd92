/*
 * Per-message receipt counts of read and unread members.
 */
package im.zego.zim.entity;

public class ZIMMessageReceiptInfo {
    public long messageID;
    public int readMemberCount;
    public int unreadMemberCount;
}
