package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

/**
 * One send method per event; VidolEventEventDefault sends each under a fixed event name.
 */
public interface VidolEventEvent {
	void sendasrChangeEvent(AsrChangeEventRspEventMsg msg);

	void sendasrInterruptEvent(AsrInterruptEventRspEventMsg msg);

	void sendasrResultEvent(AsrResultEventRspEventMsg msg);

	void sendasrVolumEvent(AsrVolumEventRspEventMsg msg);

	void sendimageCropEvent(ImageCropEventRspEventMsg msg);

	void sendtapeErrorEvent(TapeErrorEventRspEventMsg msg);

	void sendtapeFinishEvent(TapeFinishEventRspEventMsg msg);

	void sendtapeProcessEvent(TapeProcessEventRspEventMsg msg);

	void sendwebPageExitEvent(WebPageExitEventRspEventMsg msg);
}
