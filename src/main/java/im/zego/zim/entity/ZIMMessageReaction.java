/*
 * Reaction state for one type on one message: its total count and whether the current user is
 * among those who reacted.
 */
package im.zego.zim.entity;

public class ZIMMessageReaction {
    public String reactionType;
    public long messageID;
    public int totalCount;
    public boolean isSelfIncluded;
}
