/*
 * Receipt member query options; count sets the page size.
 */
package im.zego.zim.entity;

public class ZIMGroupMessageReceiptMemberQueryConfig {
    public int count;
}
