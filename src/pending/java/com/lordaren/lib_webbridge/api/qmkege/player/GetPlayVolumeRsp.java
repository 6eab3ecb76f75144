package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BaseResponse;

/**
 * volume defaults to 0, so a response sent without setting it reports zero.
 */
public class GetPlayVolumeRsp extends BaseResponse {


    /**
     * 音量
     */
    public java.lang.Long volume = 0l;

}
