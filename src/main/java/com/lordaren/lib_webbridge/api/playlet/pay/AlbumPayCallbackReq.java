/*
 * Gson target for the AlbumPayCallback params. result and detail are Long, so they stay null when
 * the page omits them.
 */
package com.lordaren.lib_webbridge.api.playlet.pay;

import web.bridge.CallbackNameHolder;

/**
  * AlbumPayCallback-参数
 */
public class AlbumPayCallbackReq extends CallbackNameHolder {

    /**
     * 付费结果，取值见 {@link AlbumPayCallbackReqResult}
     */
    public Long result;
    /**
     * 付费详情，取值见 {@link AlbumPayCallbackReqDetail}
     */
    public Long detail;
    public String ugcid;
}
