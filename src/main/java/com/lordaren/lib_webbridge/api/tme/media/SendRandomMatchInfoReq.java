/*
 * Request carrying five Long fields, firstApplyTs, seasonId, pkType, extraMask and actionType,
 * each initialised to 0L.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class SendRandomMatchInfoReq extends CallbackNameHolder {
    public Long firstApplyTs = 0L;
    public Long seasonId = 0L;
    public Long pkType = 0L;
    public Long extraMask = 0L;
    public Long actionType = 0L;

}
