package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

/**
 * Events this group sends to a page.
 */
public interface WesingThirdPartyGameEvent {
    void sendwsgame_onPlayerSpeak(OnPlayerSpeakRspEventMsg eventMsg);
}
