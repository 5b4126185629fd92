/*
 * Extra room creation settings, holding a room attribute map.
 */
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMRoomAdvancedConfig {
    public HashMap<String, String> roomAttributes;
}
