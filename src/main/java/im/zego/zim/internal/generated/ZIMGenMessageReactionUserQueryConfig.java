/*
 * Holds the reaction type and int count for a reaction user query.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMMessageReactionUserQueryConfig as the core takes and gives it. */
public class ZIMGenMessageReactionUserQueryConfig {
    public String reactionType;
    public int count;
}
