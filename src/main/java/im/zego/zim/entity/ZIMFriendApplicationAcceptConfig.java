/*
 * Options for accepting a friend application, holding only an alias.
 */
package im.zego.zim.entity;

public class ZIMFriendApplicationAcceptConfig {
    public String friendAlias;
}
