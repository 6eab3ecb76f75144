package com.lordaren.lib_webbridge.api.wesing.wesingSolitaire;

import web.bridge.BaseResponse;

/**
 * Empty reply for StartGame; success is still wrapped as code 0 with data.
 */
public class StartGameRsp extends BaseResponse {

}
