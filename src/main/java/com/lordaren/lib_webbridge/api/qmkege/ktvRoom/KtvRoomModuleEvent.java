/*
 * Contract for sending a KtvInfoChangeRspEventMsg payload out as a bridge event.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

public interface KtvRoomModuleEvent {
   public void sendktvInfoChangeEvent(KtvInfoChangeRspEventMsg param) ;
}
