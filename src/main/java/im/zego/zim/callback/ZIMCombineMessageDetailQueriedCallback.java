/*
 * Callback interface with one method that delivers a ZIMCombineMessage after its detail query,
 * together with a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMError;

public interface ZIMCombineMessageDetailQueriedCallback {
    void onCombineMessageDetailQueried(ZIMCombineMessage message, ZIMError errorInfo);
}
