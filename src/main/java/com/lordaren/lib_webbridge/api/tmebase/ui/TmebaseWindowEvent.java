package com.lordaren.lib_webbridge.api.tmebase.ui;

/**
 * Events this group sends to a page.
 */
public interface TmebaseWindowEvent {
    void sendtmebaseWindowApionWindowResize(final OnWindowResizeRspEventMsg rspEventData);
}
