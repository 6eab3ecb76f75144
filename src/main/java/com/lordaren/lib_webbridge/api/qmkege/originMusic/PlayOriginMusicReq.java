/*
 * Per-song request body. It is parsed directly for playOriginMusic and is also the element type of
 * AddOriginMusicToPlayListReq.list. Gson leaves any absent String field null.
 */
package com.lordaren.lib_webbridge.api.qmkege.originMusic;

import web.bridge.CallbackNameHolder;

/**
 * playOriginMusic&AddOriginMusicToPlayList
 */
public class PlayOriginMusicReq extends CallbackNameHolder {

    /**
     * 歌曲名
     */
    public String songName;

    /**
     * 歌手
     */
    public String singerName;

    /**
     * 歌曲qsongID
     */
    public String qSongId;

    /**
     * 歌曲kmid
     */
    public String kSongMid;

    /**
     * 歌曲mid
     */
    public String strSongFileMid;

    public String strSongFileHash;

    /**
     * Defaults to 0 when the JSON omits the key.
     */
    public Long needOpen = 0L;

    /**
     * 专辑mid
     */
    public String albumMid;

    /**
     * 专辑版本
     */
    public String albumVersion;

    /**
     * 来源页
     */
    public String fromPage;
}
