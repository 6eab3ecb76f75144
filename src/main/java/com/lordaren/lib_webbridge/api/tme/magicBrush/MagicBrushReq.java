/*
 * Parameters of one request action: url, file name, timeout, md5, length string and response type.
 */
package com.lordaren.lib_webbridge.api.tme.magicBrush;

import web.bridge.CallbackNameHolder;

/**
 * 请求参数
 */
public class MagicBrushReq extends CallbackNameHolder {

    public String url;
    public String fileName;
    public Long timeout = 0L;
    public String md5;
    public String length;
    public Long responseType = 0L;
}
