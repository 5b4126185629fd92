/*
 * Pairs a userID with a map of string attributes; both fields start null.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/** Mirror of ZIMRoomMemberAttributesInfo as the core takes and gives it. */
public class ZIMGenRoomMemberAttributesInfo {
    public String userID;
    public HashMap<String, String> attributes;
}
