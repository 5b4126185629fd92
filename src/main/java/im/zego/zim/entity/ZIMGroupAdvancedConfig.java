/*
 * Extra group creation settings, holding a group attribute map.
 */
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMGroupAdvancedConfig {
    public HashMap<String, String> groupAttributes;
}
