package im.zego.zim.internal.generated;

/** Mirror of ZIMFriendApplicationRejectConfig as the core takes and gives it. */
public class ZIMGenFriendApplicationRejectConfig {
}
