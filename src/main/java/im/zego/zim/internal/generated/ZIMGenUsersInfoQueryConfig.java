package im.zego.zim.internal.generated;

/** Mirror of ZIMUsersInfoQueryConfig as the core takes and gives it. */
public class ZIMGenUsersInfoQueryConfig {
}
