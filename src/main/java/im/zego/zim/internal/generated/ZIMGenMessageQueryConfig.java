/*
 * Holds a ZIMGenMessage to page from, a count, and a reverse flag for a message query.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMMessageQueryConfig as the core takes and gives it. */
public class ZIMGenMessageQueryConfig {
    public ZIMGenMessage nextMessage;
    public int count;
    public boolean reverse;
}
