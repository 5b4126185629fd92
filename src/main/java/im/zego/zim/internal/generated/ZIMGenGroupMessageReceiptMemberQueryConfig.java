/*
 * Holds an int count for a group message receipt member query.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupMessageReceiptMemberQueryConfig as the core takes and gives it. */
public class ZIMGenGroupMessageReceiptMemberQueryConfig {
    public int count;
}
