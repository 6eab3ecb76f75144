/*
 * Sends skin theme changes and account login-state and web-key changes to a page, one method per
 * event.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

/**
 * Events this group sends to a page.
 */
public interface KtvRoomInQmusicModuleEvent {
    void sendQmSkinThemeUpdateEvent(QmSkinThemeUpdateEventRspEventMsg rsp);

    void sendkgAccountLoginStateChangeEvent(KgAccountLoginStateChangeRspEventMsg rsp);

    void sendkgAccountWebKeyChangeEvent(KgAccountWebKeyChangeRspEventMsg rsp);
}
