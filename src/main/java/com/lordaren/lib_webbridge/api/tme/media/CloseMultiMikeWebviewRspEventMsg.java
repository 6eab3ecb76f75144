/*
 * Event message identified by EVENT_NAME whose numeric result defaults to 0.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BridgeEmpty;

public class CloseMultiMikeWebviewRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "CloseMultiMikeWebview";

    public Long res = 0L;
}
