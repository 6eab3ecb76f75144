package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.BaseResponse;

/**
 * Banner event reply. subcode is boxed with no default, so it may be null.
 */
public class OneshotBannerEventRsp extends BaseResponse {
    public Long subcode;
}
