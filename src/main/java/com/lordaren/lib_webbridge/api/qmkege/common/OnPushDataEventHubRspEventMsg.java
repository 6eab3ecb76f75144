/*
 * Event payload made of a data string plus a nested PushDataReportReq, sent under COMMON_EVENT_3.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BridgeEmpty;

public class OnPushDataEventHubRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onPushDataEventHub";

    public String data;
    public PushDataReportReq reportInfo;
}
