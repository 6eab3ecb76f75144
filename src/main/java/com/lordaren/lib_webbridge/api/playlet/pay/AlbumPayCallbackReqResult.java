/*
 * Int codes documented for the result field of AlbumPayCallbackReq.
 */
package com.lordaren.lib_webbridge.api.playlet.pay;

/**
 * AlbumPayCallback-参数-result取值
 */
public interface AlbumPayCallbackReqResult {
    int AD_FAILED = 2;
    int AD_SUCCESS = 3;
    int FAILED = 1;
    int SUCCESSFUL = 0;
}
