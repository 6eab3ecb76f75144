package com.lordaren.lib_webbridge.api.tme.widget;

/**
 * Events this group sends to a page.
 */
public interface LiveWidgetEvent {
    void sendChangeWidgetWebviewDisplay(ChangeWidgetWebviewDisplayRspEventMsg eventMsg);
}
