package com.lordaren.lib_webbridge.api.tmebase.base;

/**
 * Events this group sends to a page.
 */
public interface TmebaseMessageEvent {
    void sendtmebaseMessageApionReceiveMessageToWeb(OnReceiveMessageToWebRspEventMsg eventData);
}
