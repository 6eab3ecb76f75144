/*
 * Payload for onMusicPlayerPlay: song identifiers, type, and a duration that stays 0 unless the
 * player sets it.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BridgeEmpty;

public class OnPlayEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onMusicPlayerPlay";

        public String kSongMid;
        public String qSongId;
        public String ugcId;
        public Long songType;
        public Long duration = 0L;//播放时长

}
