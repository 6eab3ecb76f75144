package com.lordaren.lib_webbridge.api.qmkege.ktvAndLive;

/**
 * Events this group sends to a page.
 */
public interface KtvAndLiveModuleEvent {
    void sendObserveRoomImMsg(ObserveRoomImMsgRspEventMsg event);
}
