/*
 * Message search options: a keyword list and a count.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMMessageSearchConfig {
    public ArrayList<String> keywords;
    public int count;
}
