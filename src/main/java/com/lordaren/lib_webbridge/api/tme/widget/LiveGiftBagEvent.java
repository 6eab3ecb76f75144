package com.lordaren.lib_webbridge.api.tme.widget;

/**
 * Events this group sends to a page.
 */
public interface LiveGiftBagEvent {
    void sendCurNewUserHasGetGiftBagEvent(CurNewUserHasGetGiftBagEventRspEventMsg msg);

    void sendCurUserHasGetGiftBagEvent(CurUserHasGetGiftBagEventRspEventMsg msg);

    void sendUpdatePackageLisEvent(UpdatePackageLisEventRspEventMsg msg);
}
