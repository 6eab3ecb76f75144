package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.BaseResponse;

/**
 * subcode has no default, so it is null unless the proxy sets it.
 */
public class OneShotBannerShakeSensorRsp extends BaseResponse {


        /**
        * 结果码，参照OneShotBannerShakeSensorResult
        */
        public Long subcode;


}
