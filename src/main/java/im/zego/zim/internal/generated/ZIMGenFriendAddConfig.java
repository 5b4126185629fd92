/*
 * Holds the alias and string-to-string attribute map given when adding a friend.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/** Mirror of ZIMFriendAddConfig as the core takes and gives it. */
public class ZIMGenFriendAddConfig {
    public String friendAlias;
    public HashMap<String, String> friendAttributes;
}
