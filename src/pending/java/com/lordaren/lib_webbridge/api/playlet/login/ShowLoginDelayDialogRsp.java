package com.lordaren.lib_webbridge.api.playlet.login;

import web.bridge.BaseResponse;

/**
 * Reply for showLoginDelayDialog. Its fields match IsLoginOverdueRsp, with result starting at 0.
 */
public class ShowLoginDelayDialogRsp extends BaseResponse {

    public Long result = 0L;

    public String openkey;
}
