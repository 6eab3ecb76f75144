/*
 * Request that is also nested in OnPushDataEventHubRspEventMsg.reportInfo. Its send and client
 * times are strings, not numbers, while its three Long fields default to 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class PushDataReportReq extends CallbackNameHolder {

    public Long iPlatform = 0L;
    public String strTag;
    public String strPushID; // strPushID(STRING,push id, )
    public String iSendTime; // iSendTime(STRING,发送时间, )
    public String iClientTime; // iClientTime(STRING,客户端上报时间, )
    public Long iBlockedReason = 0L;
    public Long iReportType = 0L;
}
