/*
 * Request payload describing the song to open in the player page and the page the request came
 * from. Every field starts null, including the boxed songType.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackNameHolder;

public class JumpToMusicPlayerReq extends CallbackNameHolder {


    /**
     * 歌曲ID
     */
    public String qSongId;
    /**
     * 歌曲名称
     */
    public String songName;
    /**
     * 歌曲封面的url
     */
    public String coverUrl;
    /**
     * 歌手名称
     */
    public String singerName;
    /**
     * 来源页面
     */
    public String fromPage;
    /**
     * 歌曲类型
     */
    public java.lang.Long songType;
    /**
     * 歌曲id
     */
    public String kSongMid;
    public String ugcId;

}
