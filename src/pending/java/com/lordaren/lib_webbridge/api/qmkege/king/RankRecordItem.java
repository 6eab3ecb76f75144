package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.BaseModel;

public class RankRecordItem extends BaseModel {
    /**
     * Every numeric field starts at 0, and songName starts null.
     */
    public Long matchResult = 0L;
    public Long myScore = 0L;
    public Long rivalScore = 0L;
    public Long savePlayback = 0L;
    public String songName;
}
