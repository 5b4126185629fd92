package im.zego.zim.internal.generated;

/** Mirror of ZIMRoomMemberAttributesSetConfig as the core takes and gives it. */
public class ZIMGenRoomMemberAttributesSetConfig {
}
