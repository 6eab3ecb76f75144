/*
 * Request carrying an equity type code that defaults to zero.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class UpdateEquityReq extends CallbackNameHolder {


    /**
     * 权益
     */
    public Long equityType = 0l;
}
