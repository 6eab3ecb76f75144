/*
 * Constants for OneShotBannerShakeSensorRsp.subcode; subcode is a Long, so compare it through
 * longValue.
 */
package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

public interface OneShotBannerShakeSensorResult {

        /**
        * 成功
        */
        public final static int OneShotBannerShakeSensor_Success = 0;


        /**
        * 失败
        */
        public final static int OneShotBannerShakeSensor_Failed = 1;


}
