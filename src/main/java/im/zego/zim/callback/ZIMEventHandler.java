/*
 * Abstract base class whose three event methods all have empty bodies, so a subclass overrides
 * only the events it handles and the rest do nothing. Every method receives a ZIM instance as its
 * first argument, so one handler can tell several instances apart.
 */
package im.zego.zim.callback;

import im.zego.zim.ZIM;
import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

/** Receives the events the core raises for an instance; override the ones of interest. */
public abstract class ZIMEventHandler {
    public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state) {
    }

    /**
     * Each call carries one conversation type and one fromConversationID, so every message in
     * messageList is tied to that single conversation.
     */
    public void onMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList, ZIMConversationType conversationType, String fromConversationID) {
    }

    public void onConversationChanged(ZIM zim, ArrayList<ZIMConversation> conversationList) {
    }
}
