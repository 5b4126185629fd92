/*
 * Group application list options; count sets the page size.
 */
package im.zego.zim.entity;

public class ZIMGroupApplicationListQueryConfig {
    public int count;
}
