/*
 * Request for picReleaseAd holding one data string plus the callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.CallbackNameHolder;

public class PicReleaseAdReq extends CallbackNameHolder {
    public String data;
}
