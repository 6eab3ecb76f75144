/*
 * registeronLoginInfoUpdate request; declares no fields beyond those of CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.playlet.login;

import web.bridge.CallbackNameHolder;

public class OnLoginInfoUpdateReq extends CallbackNameHolder {


    public OnLoginInfoUpdateReq() {
    }
}
