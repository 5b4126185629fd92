package im.zego.zim.entity;

public class ZIMFriendApplicationInfo {
    public ZIMUserInfo applyUser;
    public String wording;
    public int type;
    public int state;
}
