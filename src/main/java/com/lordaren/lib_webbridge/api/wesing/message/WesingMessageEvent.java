package com.lordaren.lib_webbridge.api.wesing.message;

/**
 * Events this group sends to a page.
 */
public interface WesingMessageEvent {
    void senddisappear(DisappearRspEventMsg jsonObject);
}
