package com.lordaren.lib_webbridge.api.qmkege.musichall;

import web.bridge.BaseModel;

/**
 * One history entry. position starts at 0 when built here.
 */
public class GetLongAudioPlayHistoryItem extends BaseModel {

    public String qSongId;

    public Long position = 0L;

    public String albumMid;

}
