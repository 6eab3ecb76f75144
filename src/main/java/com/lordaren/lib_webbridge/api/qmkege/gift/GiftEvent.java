package com.lordaren.lib_webbridge.api.qmkege.gift;

/**
 * Events this group sends to a page.
 */
public interface GiftEvent {
    void sendonSendGiftContainerClose(SendGiftContainerCloseRspEventMsg msg);
}
