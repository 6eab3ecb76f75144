/*
 * Request carrying a callback name and an event number that defaults to 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.CallbackNameHolder;

public class OneshotBannerEventReq extends CallbackNameHolder {
    public Long event = 0L;
}
