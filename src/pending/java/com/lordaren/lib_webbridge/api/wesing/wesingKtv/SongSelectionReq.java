package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import bridge.BaseReq;

/**
 * frompage and uid default to 0; isChorusMode is boxed and may be null.
 */
public class SongSelectionReq extends BaseReq {
    public Long frompage = 0L;
    public String songmid;
    public Long uid = 0L;
    public Boolean isChorusMode;
}
