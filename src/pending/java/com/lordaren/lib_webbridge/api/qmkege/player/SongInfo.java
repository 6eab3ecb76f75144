package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BaseModel;

/**
 * These are the same song fields as PlayMusicReq without fromPage. Each one is an entry of
 * ReplaceAllReq.list.
 */
public class SongInfo extends BaseModel {

    public String kSongMid;
    public String qSongId;
    public String ugcId;
    public String songName;
    public String singerName;
    public String coverUrl;
    public Long songType;

}
