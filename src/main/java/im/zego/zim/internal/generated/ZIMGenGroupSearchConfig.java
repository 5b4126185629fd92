/*
 * Holds the keyword strings for a group search as an ArrayList.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/** Mirror of ZIMGroupSearchConfig as the core takes and gives it. */
public class ZIMGenGroupSearchConfig {
    public ArrayList<String> keywords;
}
