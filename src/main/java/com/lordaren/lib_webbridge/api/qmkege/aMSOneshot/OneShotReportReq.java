/*
 * Request carrying a callback name and a numeric type that defaults to 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.CallbackNameHolder;

public class OneShotReportReq extends CallbackNameHolder {
    public Long type = 0L;
}
