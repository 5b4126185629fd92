/*
 * Holds one call as plain public fields, and callUserList nests one ZIMGenCallUserInfo per listed
 * user, each with its own int state.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/** Mirror of ZIMCallInfo as the core takes and gives it. */
public class ZIMGenCallInfo {
    public String callID;
    public String caller;
    public int state;
    public String extendedData;
    public ArrayList<ZIMGenCallUserInfo> callUserList;
}
