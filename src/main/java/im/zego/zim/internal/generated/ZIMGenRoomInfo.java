/*
 * Plain holder of two strings, roomID and roomName, both null until set.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMRoomInfo as the core takes and gives it. */
public class ZIMGenRoomInfo {
    public String roomID;
    public String roomName;
}
