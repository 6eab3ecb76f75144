package com.lordaren.lib_webbridge.api.wesing.wesingSolitaire;

import web.bridge.BaseResponse;

/**
 * Empty reply for JoinGame; on success the page still gets code 0 with an object under data.
 */
public class JoinGameRsp extends BaseResponse {
}
