/*
 * Extends ZIMGenUserInfo with a member nickname, an int role and a long mute expiry.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMGroupMemberInfo as the core takes and gives it. */
public class ZIMGenGroupMemberInfo extends ZIMGenUserInfo {
    public String memberNickname;
    public int memberRole;
    public long memberMuteExpiredTime;
}
