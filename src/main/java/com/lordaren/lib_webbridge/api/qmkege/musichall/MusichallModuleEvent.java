package com.lordaren.lib_webbridge.api.qmkege.musichall;

/**
 * Events this group sends to a page.
 */
public interface MusichallModuleEvent {
    void sendonJumpToMusichallRoute(OnJumpToMusichallRspEventMsg data);
}
