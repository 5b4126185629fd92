package im.zego.zim.entity;

public class ZIMGroupMemberInfo extends ZIMUserInfo {
    public String memberNickname;
    public int memberRole;
    public long memberMuteExpiredTime;
}
