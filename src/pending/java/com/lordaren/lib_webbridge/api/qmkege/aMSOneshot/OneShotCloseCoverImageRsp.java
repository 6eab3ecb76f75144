package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.BaseResponse;

/**
 * subcode has no initial value and stays null until the proxy sets it.
 */
public class OneShotCloseCoverImageRsp extends BaseResponse {


        /**
        * 结果码
        */
        public Long subcode;


}
