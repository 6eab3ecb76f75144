/*
 * Contract for sending the ActivityEntryMsg, OnCloseBtnShowEvent and PackageActivity payloads as
 * bridge events.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

public interface KtvRoomModuleIActivityEntryEvent {
   public void sendActivityEntryMsg(ActivityEntryMsgRspEventMsg param) ;
   public void sendOnCloseBtnShowEvent(OnCloseBtnShowEventRspEventMsg param) ;
   public void sendPackageActivity(PackageActivityRspEventMsg param) ;
}
