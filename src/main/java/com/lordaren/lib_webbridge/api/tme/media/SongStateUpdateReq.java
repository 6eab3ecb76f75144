/*
 * Request payload for doActionSongStateUpdate: a state code, the song id and a play song id.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class SongStateUpdateReq extends CallbackNameHolder {
    public Long state;

    public String songMid;

    public String playSongId;
}
