package com.lordaren.lib_webbridge.api.qmkege.gameFloat;

import web.bridge.BaseResponse;

/**
 * Boxed Booleans, so each flag is null unless the proxy sets it.
 */
public class GetGameFloatStatusRsp extends BaseResponse {


    public Boolean hasWindow;

    public Boolean isExpand;

    public Boolean isHide;
}
