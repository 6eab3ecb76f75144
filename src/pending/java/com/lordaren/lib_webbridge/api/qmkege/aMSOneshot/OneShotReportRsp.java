package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.BaseResponse;

/**
 * Report reply. complete is a boxed Boolean with no default, so it may be null.
 */
public class OneShotReportRsp extends BaseResponse {
    public Boolean complete;
}
