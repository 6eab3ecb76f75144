package com.lordaren.lib_webbridge.api.wesing.common;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class GetLocalAccountListRsp extends BaseResponse {
    /**
     * Starts as an empty list rather than null.
     */
    public ArrayList<LocalAccountInfo> accountList = new ArrayList<>();
    /**
     * Has no default, so it stays null until set.
     */
    public Long result;
}
