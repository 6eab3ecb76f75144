/*
 * Holds tracking data to report, typed as Object so any JSON shape fits, with a start time that
 * defaults to 0.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 上报埋点数据
 */
public class CloseReportDataReq extends CallbackNameHolder {

    public Object reportData;
    public Long startTime = 0L;
}
