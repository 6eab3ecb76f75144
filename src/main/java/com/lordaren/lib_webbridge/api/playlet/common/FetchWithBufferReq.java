/*
 * Request body for doActionFetchWithBuffer: a cmd and cmdPrefix, a requestBuffer string, and a
 * timeOut that defaults to 0.
 */
package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.CallbackNameHolder;

/**
 * @classname FetchWithBufferReq
 * @description buffer 类型的请求
 */
public class FetchWithBufferReq extends CallbackNameHolder {

    public String cmd;
    public Long timeOut = 0L;
    public String requestBuffer;
    public String cmdPrefix;
}
