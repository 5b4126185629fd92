/*
 * Minimal conversation identity, made of an ID and a type that defaults to PEER; mark-set replies
 * report failures in this form.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

public class ZIMConversationBaseInfo {
    public String conversationID;
    public ZIMConversationType conversationType = ZIMConversationType.PEER;
}
