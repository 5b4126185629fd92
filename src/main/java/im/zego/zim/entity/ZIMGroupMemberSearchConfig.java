/*
 * Group member search options holding a keyword list.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMGroupMemberSearchConfig {
    public ArrayList<String> keywords;
}
