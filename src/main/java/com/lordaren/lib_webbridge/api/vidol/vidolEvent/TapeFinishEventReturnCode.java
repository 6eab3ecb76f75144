/*
 * Int result codes referenced by TapeFinishEventRspEventMsg's returnCode comment, which stores
 * them as Long.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

public interface TapeFinishEventReturnCode {
    public static final int Success = 0;  // 成功
    public static final int UPLOAD_FAIL = 1000;  // 上传失败
}
