package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

/**
 * All three counters start at 0 in a new instance, not null.
 */
public class SongScoreUpdateEvent extends BaseResponse {
    public Long score = 0L;

    public Long index = 0L;

    /**
     * 总歌词数
     */
    public Long sentencesCount = 0L;
}
