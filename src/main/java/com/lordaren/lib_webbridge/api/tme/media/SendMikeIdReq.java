/*
 * Request carrying mikeId and isAnonymous, both null by default, plus mikeType starting at 0L.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class SendMikeIdReq extends CallbackNameHolder {
    public String mikeId;
    public Boolean isAnonymous;
    public Long mikeType =  0L;
}
