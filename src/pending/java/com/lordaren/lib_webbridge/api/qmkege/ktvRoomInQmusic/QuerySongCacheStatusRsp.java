package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.BaseResponse;

/**
 * 查看歌曲下载状态
 */
public class QuerySongCacheStatusRsp extends BaseResponse {

    //缓存状态集合
    /** 缓存状态集合 */
    public Object kSongMidCacheStatusMap;

    
}
