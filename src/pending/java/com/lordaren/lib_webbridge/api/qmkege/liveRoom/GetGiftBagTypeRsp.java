package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import web.bridge.BaseResponse;

/**
 * type has no default, so it stays null until a handler sets it.
 */
public class GetGiftBagTypeRsp extends BaseResponse {
    public Long type;
}
