/*
 * Call invitation options, carrying only an extended data string.
 */
package im.zego.zim.entity;

public class ZIMCallInviteConfig {
    public String extendedData;
}
