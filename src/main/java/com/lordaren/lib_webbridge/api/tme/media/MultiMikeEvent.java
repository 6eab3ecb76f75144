/*
 * Sends multi-mic events to a page, one method each: mic check, webview close, PK broadcast and
 * wait messages, order list update, order-song status, apply list refresh and pending mic update.
 */
package com.lordaren.lib_webbridge.api.tme.media;

/**
 * Events this group sends to a page.
 */
public interface MultiMikeEvent {
    void sendCheckMikeRspEvent(CheckMikeRspEventMsg eventMsg);

    void sendCloseMultiMikeWebview(CloseMultiMikeWebviewRspEventMsg eventMsg);

    void sendPKBroadcastMsgEvent(PKBroadcastMsgRspEventMsg eventMsg);

    void sendPKWaitMsgEvent(PKWaitMsgRspEventMsg eventMsg);

    void sendUpdateOrderListEvent(UpdateOrderListEventRspEventMsg eventMsg);

    void sendliveOrderSongStatusEvent(LiveOrderSongStatusRspEventMsg eventMsg);

    void sendrefreshApplyListEvent(RefreshApplyListEventRspEventMsg eventMsg);

    void sendupdatePendingMikeEvent(UpdatePendingMikeEventRspEventMsg eventMsg);
}
