/*
 * Payload for onMusicPlayerPlayProgress; progress and duration both start at 0, so a listener sees
 * 0 and 0 until the player fills them in.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BridgeEmpty;

public class OnPlayProgressRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onMusicPlayerPlayProgress";

        public String kSongMid;
        public String qSongId;
        public String ugcId;
        public Long songType;
        public Long progress = 0L;//当前播放进度
        public Long duration = 0L;//播放时长

}
