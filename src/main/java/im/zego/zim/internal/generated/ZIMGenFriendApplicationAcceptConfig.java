/*
 * Holds only the friend alias given when accepting a friend application.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMFriendApplicationAcceptConfig as the core takes and gives it. */
public class ZIMGenFriendApplicationAcceptConfig {
    public String friendAlias;
}
