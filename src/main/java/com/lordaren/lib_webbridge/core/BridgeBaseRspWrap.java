package com.lordaren.lib_webbridge.core;

/**
 * The envelope of a successful event or reply sent to a page: {"code":0,"data":...}.
 */
public class BridgeBaseRspWrap<T> {
    public long code;
    public T data;

    public BridgeBaseRspWrap(long code, T data) {
        this.code = code;
        this.data = data;
    }
}
