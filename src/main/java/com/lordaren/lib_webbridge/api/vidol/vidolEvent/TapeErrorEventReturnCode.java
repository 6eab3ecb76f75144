/*
 * Three int codes; 2000 exists only here, while 0 and 1000 repeat TapeFinishEventReturnCode's
 * values.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

public interface TapeErrorEventReturnCode {
    public static final int Success = 0;  // 成功
    public static final int UPLOAD_FAIL = 1000;  // 上传失败

    public static final int INTERRUPT_FAIL = 2000;  // 中断失败
}
