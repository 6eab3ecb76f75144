/*
 * Request payload with a show flag that stays null until it is set.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class OcrMicLyricReq extends CallbackNameHolder {

    public Boolean isShow;



}
