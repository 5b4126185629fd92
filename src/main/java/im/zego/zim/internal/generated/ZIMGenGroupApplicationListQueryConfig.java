/*
 * Holds an int count for a group application list query.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupApplicationListQueryConfig as the core takes and gives it. */
public class ZIMGenGroupApplicationListQueryConfig {
    public int count;
}
