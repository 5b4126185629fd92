/*
 * Two lists of Integer platform values; each list is null until set and may repeat values.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/** Mirror of ZIMUserOfflinePushRule as the core takes and gives it. */
public class ZIMGenUserOfflinePushRule {
    public ArrayList<Integer> onlinePlatforms;
    public ArrayList<Integer> notToReceiveOfflinePushPlatforms;
}
