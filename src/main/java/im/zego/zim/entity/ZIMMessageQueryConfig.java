/*
 * History query options: an anchor message, a count and a reverse flag.
 */
package im.zego.zim.entity;

public class ZIMMessageQueryConfig {
    public ZIMMessage nextMessage;
    public int count;
    public boolean reverse;
}
