/*
 * Filters conversations by a list of boxed Integer mark values.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/** Mirror of ZIMConversationFilterOption as the core takes and gives it. */
public class ZIMGenConversationFilterOption {
    public ArrayList<Integer> marks;
}
