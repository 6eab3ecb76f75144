package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.BaseResponse;

//    通知webview不再侦听哪些回调
public class UnRegisterEventAllRsp extends BaseResponse {
    /**
     * Starts empty and is never null on construction.
     */
    public ArrayList<String> unRegisterEvents = new ArrayList<>();
}
