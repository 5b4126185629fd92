/*
 * Plain holder of one int, count, which is 0 until set.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMRoomMemberAttributesQueryConfig as the core takes and gives it. */
public class ZIMGenRoomMemberAttributesQueryConfig {
    public int count;
}
