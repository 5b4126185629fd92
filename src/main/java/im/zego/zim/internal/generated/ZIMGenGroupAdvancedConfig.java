/*
 * Holds group attributes as a string-to-string HashMap for group settings.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/** Mirror of ZIMGroupAdvancedConfig as the core takes and gives it. */
public class ZIMGenGroupAdvancedConfig {
    public HashMap<String, String> groupAttributes;
}
