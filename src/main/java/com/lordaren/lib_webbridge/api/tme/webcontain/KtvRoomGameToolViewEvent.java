package com.lordaren.lib_webbridge.api.tme.webcontain;

/**
 * Events this group sends to a page.
 */
public interface KtvRoomGameToolViewEvent {
    void sendonGameToolMaxSizeChange(OnGameToolMaxSizeRspEventMsg msg);
}
