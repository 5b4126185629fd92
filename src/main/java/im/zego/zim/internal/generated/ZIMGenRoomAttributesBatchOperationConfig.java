package im.zego.zim.internal.generated;

/** Mirror of ZIMRoomAttributesBatchOperationConfig as the core takes and gives it. */
public class ZIMGenRoomAttributesBatchOperationConfig {
}
