/*
 * Call invitation list options; count sets the page size.
 */
package im.zego.zim.entity;

public class ZIMCallInvitationQueryConfig {
    public int count;
}
