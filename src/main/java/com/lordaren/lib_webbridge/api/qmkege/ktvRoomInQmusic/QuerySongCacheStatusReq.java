package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

/**
 * 查看歌曲下载状态
 */
public class QuerySongCacheStatusReq extends CallbackNameHolder {

    //歌曲唯一标识列表
    /** 歌曲唯一标识列表 */
    public ArrayList<String> kSongMidList = new ArrayList<>();

    
}
