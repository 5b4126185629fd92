/*
 * Reaction user query options: the reaction type and a page size.
 */
package im.zego.zim.entity;

public class ZIMMessageReactionUserQueryConfig {
    public String reactionType;
    public int count;
}
