package im.zego.zim.internal.generated;

/** Mirror of ZIMFriendDeleteConfig as the core takes and gives it. */
public class ZIMGenFriendDeleteConfig {
}
