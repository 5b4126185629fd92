/*
 * Holds the keyword strings for a conversation search as an ArrayList.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/** Mirror of ZIMConversationSearchConfig as the core takes and gives it. */
public class ZIMGenConversationSearchConfig {
    public ArrayList<String> keywords;
}
