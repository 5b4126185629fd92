/*
 * A user info extended with a group nickname, an int role and a mute expiry time.
 */
package im.zego.zim.entity;

public class ZIMGroupMemberInfo extends ZIMUserInfo {
    public String memberNickname;
    /** 1 owner, 2 admin, 3 member. */
    public int memberRole;
    public long memberMuteExpiredTime;
}
