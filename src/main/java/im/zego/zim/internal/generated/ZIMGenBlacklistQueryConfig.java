/*
 * Holds a single int count for a blacklist query, zero until set.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMBlacklistQueryConfig as the core takes and gives it. */
public class ZIMGenBlacklistQueryConfig {
    public int count;
}
