/*
 * Same shape as ZIMMessageSentCallback, but it is kept in a separate map, so each answer reaches
 * only its own request kind.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;

public interface ZIMMessageSentFullCallback {
    void onMessageSent(ZIMMessage message, ZIMError errorInfo);
}
