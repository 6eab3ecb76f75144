package com.lordaren.lib_webbridge.api.joox.message;

/**
 * Events this group sends to a page.
 */
public interface JooxMessageEvent {
    void senddisappear(DisappearRspEventMsg data);

    void sendwillAppear(WillAppearRspEventMsg data);
}
