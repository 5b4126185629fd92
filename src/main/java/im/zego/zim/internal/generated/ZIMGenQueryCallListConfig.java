/*
 * Plain holder of one int, count, which is 0 until set.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMCallInvitationQueryConfig as the core takes and gives it. */
public class ZIMGenQueryCallListConfig {
    public int count;
}
