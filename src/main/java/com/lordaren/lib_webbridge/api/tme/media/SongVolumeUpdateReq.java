/*
 * Request payload for doActionSongVolumeUpdate holding one volume value that defaults to 0L.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class SongVolumeUpdateReq extends CallbackNameHolder {
    public Long volume = 0L;
}
