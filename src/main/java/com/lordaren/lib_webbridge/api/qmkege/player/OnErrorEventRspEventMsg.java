/*
 * Payload sent with onMusicPlayerError; it identifies the song only and carries no error code or
 * text.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BridgeEmpty;

public class OnErrorEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onMusicPlayerError";

        public String kSongMid;
        public String qSongId;
        public String ugcId;
        public Long songType;

}
