/*
 * Options for sending a friend application: wording and an alias.
 */
package im.zego.zim.entity;

public class ZIMFriendApplicationSendConfig {
    public String wording;
    public String friendAlias;
}
