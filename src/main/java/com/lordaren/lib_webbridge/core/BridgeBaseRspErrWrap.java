package com.lordaren.lib_webbridge.core;

/**
 * The envelope of a failed event or reply sent to a page: {"msg":...,"code":...,"data":...}.
 */
public class BridgeBaseRspErrWrap<T> {
    public String msg;
    public long code;
    public T data;

    public BridgeBaseRspErrWrap(String msg, long code, T data) {
        this.msg = msg;
        this.code = code;
        this.data = data;
    }
}
