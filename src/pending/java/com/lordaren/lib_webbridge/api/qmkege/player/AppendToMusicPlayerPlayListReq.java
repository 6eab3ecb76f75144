package com.lordaren.lib_webbridge.api.qmkege.player;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

/**
 * The list starts empty rather than null, so an append request that carries no songs still has a
 * usable list.
 */
public class AppendToMusicPlayerPlayListReq extends CallbackNameHolder {


    /**
     * 歌曲列表
     */
    public ArrayList<SongInfo> list = new ArrayList<>();

}
