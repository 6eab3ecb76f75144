/*
 * Payload LoginEventDefault wraps and pushes as the onLoginInfoUpdate event; cookie is untyped.
 */
package com.lordaren.lib_webbridge.api.playlet.login;

import web.bridge.BridgeEmpty;

public class OnLoginInfoUpdateRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onLoginInfoUpdate";

    public Object cookie;





}
