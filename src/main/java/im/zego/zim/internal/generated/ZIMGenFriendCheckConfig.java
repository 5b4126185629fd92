package im.zego.zim.internal.generated;

/** Mirror of ZIMFriendRelationCheckConfig as the core takes and gives it. */
public class ZIMGenFriendCheckConfig {
}
