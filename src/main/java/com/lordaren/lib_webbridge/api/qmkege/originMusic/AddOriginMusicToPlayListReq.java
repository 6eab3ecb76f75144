/*
 * Request body that the plugin parses for AddOriginMusicToPlayList: a list of per-song requests, a
 * start index and a source page.
 */
package com.lordaren.lib_webbridge.api.qmkege.originMusic;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class AddOriginMusicToPlayListReq extends CallbackNameHolder {

    /**
     * 播放列表
     */
    public ArrayList<PlayOriginMusicReq> list;

    /**
     * Stays 0 when the JSON omits the key, since Gson keeps initializer values for absent fields.
     */
    public Long currentIndex = 0L;

    /**
     * 列表来源
     */
    public String fromPage;

    /**
     * The list starts empty, so a parsed request without a list key has an empty list rather than
     * null.
     */
    public AddOriginMusicToPlayListReq() {
        list = new ArrayList<>();
    }
}
