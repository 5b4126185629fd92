/*
 * Send options; hasReceipt asks for read receipts.
 */
package im.zego.zim.entity;

public class ZIMMessageSendConfig {
    public boolean hasReceipt;
}
