/*
 * Event payload with a numeric result, which starts at 0L, plus a public EVENT_NAME constant.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BridgeEmpty;

public class RefreshApplyListEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "refreshApplyListEvent";

    public Long res = 0L;
}
