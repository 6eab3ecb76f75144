package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackNameHolder;

/**
 * 参数
 */
public class PlayMusicReq extends CallbackNameHolder {

    public String kSongMid;//K歌乐谱：song_mid，字符串
    public String qSongId;//qq音乐歌曲：songid，字符串
    public String ugcId;//ugc_id，字符串
    public String songName;//歌曲名称，字符串
    public String singerName;//歌手名称，字符串
    public String coverUrl;//专辑封面地址，字符串
    /**
     * songType is a boxed Long with no default, so it stays null unless it is set.
     */
    public Long songType;//歌曲类型
    public String fromPage;//来源信息

}
