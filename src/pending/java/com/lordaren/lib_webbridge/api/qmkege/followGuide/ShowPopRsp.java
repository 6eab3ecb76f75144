package com.lordaren.lib_webbridge.api.qmkege.followGuide;

import web.bridge.BaseResponse;

/**
 * Reply for "showPop", converted and placed under "data".
 */
public class ShowPopRsp extends BaseResponse {

    /**
     * Boxed Boolean; may be null if never set.
     */
    public Boolean show;

}
