package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMCallInfo {
    public String callID;
    public String caller;
    public int state;
    public String extendedData;
    public ArrayList<ZIMCallUserInfo> callUserList;
}
