package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.BaseResponse;

/**
 * subcode starts as null, so the proxy must set it to report a result.
 */
public class OneShotGoTargetPageRsp extends BaseResponse {


        /**
        * 结果码
        */
        public Long subcode;


}
