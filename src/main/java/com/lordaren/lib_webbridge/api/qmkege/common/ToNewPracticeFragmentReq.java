/*
 * Request with a song id, a song name and a Long songmask defaulting to 0, plus a frompage string.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class ToNewPracticeFragmentReq extends CallbackNameHolder {

    public String songid;
    public String songname; // songname(STRING,歌曲名称, )
    public Long songmask = 0L;
    public String frompage; // frompage(STRING,frompage, )
}
