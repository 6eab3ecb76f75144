/*
 * Event message identified by EVENT_NAME that carries its result as a string.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BridgeEmpty;

public class CheckMikeRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "CheckMikeRspEvent";

    public String res;
}
