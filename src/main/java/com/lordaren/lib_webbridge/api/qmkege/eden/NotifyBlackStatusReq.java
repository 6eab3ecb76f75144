/*
 * Request for notifyBlackStatus; operation and blackUid both start at 0 before decoding.
 */
package com.lordaren.lib_webbridge.api.qmkege.eden;

import web.bridge.CallbackNameHolder;

public class NotifyBlackStatusReq extends CallbackNameHolder {

    public Long operation = 0l;
    public Long blackUid = 0l;

}
