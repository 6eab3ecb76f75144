package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.BaseModel;

public class MatchSong extends BaseModel {
    public String songMid;
    public String songName;
    public String singerName;
    /**
     * singerId is the only field with a default, 0; every other field starts null.
     */
    public Long singerId = 0L;
    public String singerMid;
    public String songId;
    public String albumMid;
    public String songPic;
}
