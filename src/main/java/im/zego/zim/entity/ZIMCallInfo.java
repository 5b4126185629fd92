/*
 * Snapshot of one call: its ID, the caller, an int state, extended data, and a per-user list whose
 * entries carry their own int state.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMCallInfo {
    public String callID;
    public String caller;
    /** 0 going on, 1 ended. */
    public int state;
    public String extendedData;
    public ArrayList<ZIMCallUserInfo> callUserList;
}
