/*
 * Payload for the completion event: song identifiers and type, serialized inside the envelope sent
 * as onMusicPlayerComplete.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BridgeEmpty;

public class OnCompleteEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onMusicPlayerComplete";

        public String kSongMid;
        public String qSongId;
        public String ugcId;
        public Long songType;

}
