/*
 * Request carrying only an unlock flag, which is a nullable Boolean.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class WillChangeIdentityReq extends CallbackNameHolder {
    public Boolean unlock;
}
