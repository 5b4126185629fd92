package im.zego.zim.entity;

public class ZIMCallUserInfo {
    public String userID;
    public int state;
}
