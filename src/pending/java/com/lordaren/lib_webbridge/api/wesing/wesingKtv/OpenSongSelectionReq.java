package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import bridge.BaseReq;

/**
 * from has no default and may be null; uid defaults to 0.
 */
public class OpenSongSelectionReq extends BaseReq {
    public Long from;
    public Long uid = 0L;
}
