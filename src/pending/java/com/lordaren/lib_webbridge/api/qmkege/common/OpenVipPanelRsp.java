package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

public class OpenVipPanelRsp extends BaseResponse {

    /**
     * Has no default and stays null until assigned.
     */
    public Long result;
}
