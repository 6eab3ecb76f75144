package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import bridge.BaseReq;

/**
 * Request for the pre-selected song; uid defaults to 0 rather than null.
 */
public class GetPreSelectSongReq extends BaseReq {
    public Long uid = 0L;
}
