/*
 * Request with the original content text, a limit defaulting to 0, and keyBoardType, which is left
 * null.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class OpenKeyBoardReq extends CallbackNameHolder {

    public String content; // content(STRING,原始内容, )
    public Long limit = 0L;
    public Long keyBoardType;
}
