/*
 * Request for picExpose holding one data string plus the callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.CallbackNameHolder;

public class PicExposeAdReq extends CallbackNameHolder {
    public String data;
}
