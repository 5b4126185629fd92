/*
 * Offline push rule: two lists of integer platform codes.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMUserOfflinePushRule {
    public ArrayList<Integer> onlinePlatforms;
    public ArrayList<Integer> notToReceiveOfflinePushPlatforms;
}
