package com.lordaren.lib_webbridge.api.tme.common;

/**
 * Events this group sends to a page.
 */
public interface TmeCommonEvent {
    void sendpayDoneEvent(PayDoneEventRspEventMsg eventMsg);
}
