/*
 * Conversation filter holding a list of integer marks.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMConversationFilterOption {
    public ArrayList<Integer> marks;
}
