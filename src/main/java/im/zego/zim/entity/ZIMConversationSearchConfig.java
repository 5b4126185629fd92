/*
 * Conversation search options holding a keyword list.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMConversationSearchConfig {
    public ArrayList<String> keywords;
}
