/*
 * Request payload for doActionSongDownload: song id, preload flag and user id.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class SongDownloadReq extends CallbackNameHolder {
    public String songMid;

    public Boolean isPreload;

    public String uid;
}
