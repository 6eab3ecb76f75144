package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseModel;

/**
 * Only songId and songScore have defaults, so every String field may be null.
 */
public class DraftInfo extends BaseModel {
    /**
     * 对应ais中aisinggsognid
     */
    public Long songId = 0L;

    /**
     * ais中songmid
     */
    public String songMid;

    /**
     * 宽 * 高 500 * 500
     */
    public String albumCover;

    /**
     * 在ai单演系统生成的作品中对应唯一id
     */
    public String productMid;

    /**
     * 歌曲名字
     */
    public String songName;

    /**
     * 歌手名字
     */
    public String singerName;

    /**
     * ais里的专辑id
     */
    public String albumMid;

    /**
     * ais里的歌手id
     */
    public String singerMid;

    /**
     * songScore defaults to 0, so an unscored draft and a real zero score look the same.
     */
    public Long songScore = 0L;

    /**
     * 演唱精气神评级，取值为 "S", "A", "B", "C", "D"
     */
    public String songRating;

    /**
     * 下载url
     */
    public String productUrl;
}
