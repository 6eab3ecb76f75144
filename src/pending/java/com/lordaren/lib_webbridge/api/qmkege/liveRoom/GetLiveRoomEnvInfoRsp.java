package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import web.bridge.BaseResponse;

/**
 * fromPageNew has no default, so it stays null until a handler sets it.
 */
public class GetLiveRoomEnvInfoRsp extends BaseResponse {
    public String fromPageNew;
}
