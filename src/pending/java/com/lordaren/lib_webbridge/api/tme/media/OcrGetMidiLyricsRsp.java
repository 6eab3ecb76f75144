package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/**
 * lyricsText starts as an empty list, and offsetTime starts at 0.
 */
public class OcrGetMidiLyricsRsp extends BaseResponse {
    /**
     *歌词数组
     */
    public ArrayList<String> lyricsText = new ArrayList<String>();
    /**
     *歌词偏移时间
     */
    public Long offsetTime = 0L;
    /**
     *QRC格式的歌词
     */
    public String qrcLyricsText;
    /**
     * songMid and songTitle have no default and stay null unless set.
     */
    public String songMid;
    public String songTitle;


}
