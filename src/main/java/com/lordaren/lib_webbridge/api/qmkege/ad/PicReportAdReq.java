/*
 * Request for picReport holding one data string plus the callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.CallbackNameHolder;

public class PicReportAdReq extends CallbackNameHolder {
    public String data;
}
