package com.lordaren.lib_webbridge.api.qmkege.gameTools;

import web.bridge.BaseResponse;

/**
 * isInMinimize starts at 0L. As a boxed Long it may also hold null.
 */
public class GetCurrentGameStatus extends BaseResponse {

    public Long isInMinimize = 0L;

    public GetCurrentGameStatus() {
    }


}
