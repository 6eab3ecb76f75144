/*
 * Sends live interactive game events to a page: window change, live close, game comments and voice
 * recognition, one method each.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

/**
 * Events this group sends to a page.
 */
public interface LiveInteractGameEvent {
    void sendliveInteractGameWindowChange(LiveInteractGameWindowChangeRspEventMsg rsp);

    void sendliveClose(LiveCloseRspEventMsg rsp);

    void sendnotifyGameCommentMsgEvent(NotifyCommentMsgEventRspEventMsg rsp);

    void sendnotifyVoiceRecognizeEvent(NotifyVoiceRecognizeEventRspEventMsg rsp);
}
