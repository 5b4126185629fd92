package im.zego.zim.internal.generated;

/** Mirror of ZIMRoomAttributesDeleteConfig as the core takes and gives it. */
public class ZIMGenRoomAttributesDeleteConfig {
}
