package im.zego.zim.internal.generated;

/** Mirror of ZIMRoomAttributesSetConfig as the core takes and gives it. */
public class ZIMGenRoomAttributesSetConfig {
}
