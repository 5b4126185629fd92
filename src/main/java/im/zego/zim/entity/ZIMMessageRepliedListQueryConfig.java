/*
 * Replied list options; count sets the page size.
 */
package im.zego.zim.entity;

public class ZIMMessageRepliedListQueryConfig {
    public int count;
}
