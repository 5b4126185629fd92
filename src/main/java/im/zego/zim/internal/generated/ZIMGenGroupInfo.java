/*
 * Holds one group's name, avatar URL and notice, three int mode codes, and a long muteExpiredTime.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupInfo as the core takes and gives it. */
public class ZIMGenGroupInfo {
    public String groupID;
    public String groupName;
    public String groupAvatarUrl;
    public String groupNotice;
    public int joinMode;
    public int inviteMode;
    public int beInviteMode;
    public long muteExpiredTime;
}
