/*
 * Plain holder with public fields; keywords is null and count 0 until set.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/** Mirror of ZIMMessageSearchConfig as the core takes and gives it. */
public class ZIMGenMessageSearchConfig {
    /**
     * Null until the caller assigns a list; any number of strings may be held.
     */
    public ArrayList<String> keywords;
    public int count;
}
