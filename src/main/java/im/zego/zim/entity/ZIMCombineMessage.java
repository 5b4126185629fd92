/*
 * Adds a title, a summary and a nested message list to ZIMMessage; ZIMBridge casts combine-detail
 * results to this class.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

import java.util.ArrayList;

/** Several messages forwarded as one. */
public class ZIMCombineMessage extends ZIMMessage {
    public String title;
    public String summary;
    public ArrayList<ZIMMessage> messageList;

    public ZIMCombineMessage() {
        type = ZIMMessageType.COMBINE;
    }
}
