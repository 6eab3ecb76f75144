/*
 * Request for notifyEntryStatus carrying a single code that starts at 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.eden;

import web.bridge.CallbackNameHolder;

public class NotifyEntryStatusReq extends CallbackNameHolder {

    public Long code = 0l;

}
