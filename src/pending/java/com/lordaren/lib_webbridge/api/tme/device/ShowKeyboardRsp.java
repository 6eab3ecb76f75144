package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

/**
 * content carries back the text from the input box opened by ShowKeyboardReq.
 */
public class ShowKeyboardRsp extends BaseResponse {
    /**
     * 键盘输入框 内容
     */
    public String content;
}
