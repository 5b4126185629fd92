/*
 * Holds the wording and friend alias sent with a friend application.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMFriendApplicationSendConfig as the core takes and gives it. */
public class ZIMGenFriendApplicationSendConfig {
    public String wording;
    public String friendAlias;
}
