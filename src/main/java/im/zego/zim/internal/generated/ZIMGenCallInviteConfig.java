/*
 * Holds the one extendedData string sent with a call invitation, null until set.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMCallInviteConfig as the core takes and gives it. */
public class ZIMGenCallInviteConfig {
    public String extendedData;
}
