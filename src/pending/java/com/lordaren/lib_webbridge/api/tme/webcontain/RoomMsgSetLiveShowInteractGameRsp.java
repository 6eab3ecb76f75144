package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class RoomMsgSetLiveShowInteractGameRsp extends BaseResponse{
    /**
     * iCode starts at 0L. strMsg has no default and may be null.
     */
    public Long iCode = 0L;
    public String strMsg;
}
