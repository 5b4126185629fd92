package im.zego.zim.entity;

public class ZIMFriendRelationInfo {
    public String userID;
    public int type;
}
