/*
 * Request for batchSendOver; it only inherits CallbackNameHolder, whose callback name addresses
 * replies.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import web.bridge.CallbackNameHolder;

public class BatchGiftSendOverReq extends CallbackNameHolder {

    public BatchGiftSendOverReq() {
    }


}
