/*
 * Contract for pushing the three common events; VirtualIdolCommonEventDefault implements it by
 * handing each payload to an EventSender.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

public interface VirtualIdolCommonEvent {
	void sendaccountLoginEvent(AccountLoginEventRspEventMsg msg);

	void sendaccountLogoutEvent(AccountLogoutEventRspEventMsg msg);

	void sendvirtualIdolTestEvent(VidolTestEventRspEventMsg msg);
}
