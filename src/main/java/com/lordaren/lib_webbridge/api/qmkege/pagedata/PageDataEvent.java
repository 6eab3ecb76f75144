package com.lordaren.lib_webbridge.api.qmkege.pagedata;

/**
 * Events this group sends to a page.
 */
public interface PageDataEvent {
    void sendonMiniGameAuthorize(OnMiniGameAuthorizeRspEventMsg msg);
}
