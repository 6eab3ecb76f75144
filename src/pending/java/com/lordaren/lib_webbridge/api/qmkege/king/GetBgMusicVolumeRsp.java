package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.BaseResponse;

/**
 * On a new instance, volume starts at 0 rather than null.
 */
public class GetBgMusicVolumeRsp extends BaseResponse {
    public Long volume = 0L;
}
