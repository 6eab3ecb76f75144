package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class OcrGetQuestionInfoRsp extends BaseResponse {
    /**
     * iAccSeekTs starts at 0, like the two time fields below it.
     */
    public Long iAccSeekTs = 0L;
    /**
     *歌词的首句开始时间
     */
    public Long firstSentenceStartTime = 0L;
    /**
     *歌词的结束时间
     */
    public Long lastLineEndTime = 0L;


}
