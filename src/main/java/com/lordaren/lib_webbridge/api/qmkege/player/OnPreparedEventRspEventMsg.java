/*
 * Payload for onMusicPlayerPrepared: song identifiers, type, and a duration that stays 0 until
 * set.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BridgeEmpty;

public class OnPreparedEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onMusicPlayerPrepared";

        public String kSongMid;
        public String qSongId;
        public String ugcId;
        public Long songType;
        public Long duration = 0L;//播放时长

}
