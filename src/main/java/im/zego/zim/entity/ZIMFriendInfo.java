/*
 * A user info extended with a friend alias and a friend attribute map.
 */
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMFriendInfo extends ZIMUserInfo {
    public String friendAlias;
    public HashMap<String, String> friendAttributes;
}
