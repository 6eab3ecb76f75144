/*
 * Request for registeronSendGiftContainerClose, with no fields beyond those inherited from
 * CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import web.bridge.CallbackNameHolder;

public class SendGiftContainerCloseReq extends CallbackNameHolder {

}
