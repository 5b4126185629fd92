/*
 * Application credentials: a numeric app ID and an app sign string.
 */
package im.zego.zim.entity;

public class ZIMAppConfig {
    public long appID;
    public String appSign;
}
