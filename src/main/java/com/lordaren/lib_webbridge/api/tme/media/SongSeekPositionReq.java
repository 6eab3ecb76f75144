/*
 * Request payload for doActionSongSeekPosition: song id and a timestamp defaulting to 0L.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class SongSeekPositionReq extends CallbackNameHolder {
    public String songMid;

    public Long timestamp = 0L;
}
