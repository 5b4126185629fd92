/*
 * Plain holder of one flag, hasReceipt, which is false until set.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMMessageSendConfig as the core takes and gives it. */
public class ZIMGenMessageSendConfig {
    public boolean hasReceipt;
}
