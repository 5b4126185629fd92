/*
 * Describes one reaction on a message: its type, its total count, and whether self is included.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMMessageReaction as the core takes and gives it. */
public class ZIMGenMessageReaction {
    public String reactionType;
    public long messageID;
    public int totalCount;
    public boolean isSelfIncluded;
}
