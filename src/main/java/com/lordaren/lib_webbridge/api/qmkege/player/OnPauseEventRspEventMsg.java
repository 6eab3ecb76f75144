/*
 * Payload for onMusicPlayerPause with the paused song's identifiers and type, all null unless set.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BridgeEmpty;

public class OnPauseEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onMusicPlayerPause";

        public String kSongMid;
        public String qSongId;
        public String ugcId;
        public Long songType;

}
