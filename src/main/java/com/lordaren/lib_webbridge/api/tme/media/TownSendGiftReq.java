/*
 * Request holding only the resource id of the gift to send.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class TownSendGiftReq extends CallbackNameHolder {

    /**
     * 需要赠送的礼物id
     */
    public String resourceId;

}
