package com.lordaren.lib_webbridge.api.tme.info;

/**
 * Events this group sends to a page.
 */
public interface InfoEvent {
    void sendcurrentEnvInfoChangeEvent(CurrentEnvInfoChangeEventRspEventMsg rspEvent);
}
