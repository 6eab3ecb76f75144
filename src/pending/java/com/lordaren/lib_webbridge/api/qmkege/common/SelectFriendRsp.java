package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

/**
 * uid starts at 0. nick stays null until assigned.
 */
public class SelectFriendRsp extends BaseResponse {

    public Long uid = 0L;
    public String nick;
}
