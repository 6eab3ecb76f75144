package com.lordaren.lib_webbridge.api.qmkege.supersound;

import web.bridge.BaseResponse;

/**
 * code starts at 0L and errMsg starts null.
 */
public class SetSoundEffectRsp extends BaseResponse {
    public Long code = 0L;
    public String errMsg;
}
