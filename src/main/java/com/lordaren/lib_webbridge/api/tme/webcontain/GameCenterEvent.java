/*
 * Sends KTV game-center events to a page, one method per event: window change, link state, mic
 * info, speaking state and in-KTV voice recognition.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

/**
 * Events this group sends to a page.
 */
public interface GameCenterEvent {
    void sendktvWindowChange(final KtvWindowChangeRspEventMsg event);

    void sendnotifyLinkStateEvent(final NotifyLinkStateEventRspEventMsg event);

    void sendnotifyMicInfoEvent(final NotifyMicInfoEventRspEventMsg event);

    void sendnotifySpeakingStateEvent(final NotifySpeakingStateEventRspEventMsg event);

    void sendnotifyVoiceRecognizeEventInKtv(final NotifyVoiceRecognizeEventInKtvRspEventMsg event);
}
