/*
 * Holds the keyword strings for a friend search as an ArrayList.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/** Mirror of ZIMFriendSearchConfig as the core takes and gives it. */
public class ZIMGenFriendSearchConfig {
    public ArrayList<String> keywords;
}
