/*
 * Holds the keyword strings for a group member search as an ArrayList.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/** Mirror of ZIMGroupMemberSearchConfig as the core takes and gives it. */
public class ZIMGenGroupMemberSearchConfig {
    public ArrayList<String> keywords;
}
