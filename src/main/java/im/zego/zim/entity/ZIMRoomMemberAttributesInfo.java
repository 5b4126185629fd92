/*
 * One room member's attribute map keyed by user ID.
 */
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMRoomMemberAttributesInfo {
    public String userID;
    public HashMap<String, String> attributes;
}
