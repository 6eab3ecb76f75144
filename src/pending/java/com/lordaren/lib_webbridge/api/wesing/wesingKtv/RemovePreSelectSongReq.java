package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import bridge.BaseReq;

/**
 * Names the song to drop by songMid; uid defaults to 0.
 */
public class RemovePreSelectSongReq extends BaseReq {
    public String songMid;
    public Long uid = 0L;
}
