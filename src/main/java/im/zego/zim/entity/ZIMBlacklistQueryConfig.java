/*
 * Blacklist query options; count sets the page size.
 */
package im.zego.zim.entity;

public class ZIMBlacklistQueryConfig {
    public int count;
}
