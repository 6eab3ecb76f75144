/*
 * Request with one Boolean disabled flag, null when unset.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class SetMicIconDisabledReq extends CallbackNameHolder {
    public Boolean disabled;
}
