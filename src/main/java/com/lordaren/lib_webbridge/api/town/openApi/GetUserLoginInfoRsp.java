package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.BaseResponse;

/**
 * The signed-in user as a town page sees it.
 */
public class GetUserLoginInfoRsp extends BaseResponse {
    public Long lUid;
    public String strOpenid;
    public String strKey;
    public Long uiExpireTime;
}
