package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BaseResponse;

/**
 * songInfo stays null unless it is set, while duration defaults to 0.
 */
public class GetPlayingSongInfoRsp extends BaseResponse {


    /**
     * 当前播放歌曲信息
     */
    public SongInfo songInfo;
    /**
     * 当前播放歌曲的总时长
     */
    public java.lang.Long duration = 0l;

}
