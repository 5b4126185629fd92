package im.zego.zim.entity;

public class ZIMGroupApplicationInfo {
    public ZIMUserInfo applyUser;
    public String groupID;
    public String wording;
    public int type;
    public int state;
}
