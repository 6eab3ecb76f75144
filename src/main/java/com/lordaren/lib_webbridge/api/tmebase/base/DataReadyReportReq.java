/*
 * Request for a data-ready report; it holds one instance id, initialised to zero.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.CallbackNameHolder;

public class DataReadyReportReq extends CallbackNameHolder {
    /**
     * 唯一识别号
     */
    public Long instanceId = (long) 0;
}
