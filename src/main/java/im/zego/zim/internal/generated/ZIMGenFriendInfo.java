/*
 * Extends ZIMGenUserInfo with a friend alias and a string-to-string attribute map.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/** Mirror of ZIMFriendInfo as the core takes and gives it. */
public class ZIMGenFriendInfo extends ZIMGenUserInfo {
    public String friendAlias;
    public HashMap<String, String> friendAttributes;
}
