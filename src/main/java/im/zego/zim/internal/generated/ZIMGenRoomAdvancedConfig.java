/*
 * Plain holder of one string map, roomAttributes, which is null until set.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/** Mirror of ZIMRoomAdvancedConfig as the core takes and gives it. */
public class ZIMGenRoomAdvancedConfig {
    public HashMap<String, String> roomAttributes;
}
