/*
 * Options for sending a group join application, holding wording.
 */
package im.zego.zim.entity;

public class ZIMGroupJoinApplicationSendConfig {
    public String wording;
}
