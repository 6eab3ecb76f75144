/*
 * Payload for onMusicPlayerStop with the stopped song's identifiers and type, each null unless
 * assigned.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BridgeEmpty;

public class OnStopEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onMusicPlayerStop";

        public String kSongMid;
        public String qSongId;
        public String ugcId;
        public Long songType;

}
