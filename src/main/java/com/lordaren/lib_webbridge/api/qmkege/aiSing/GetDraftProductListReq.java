/*
 * Draft list request whose three Long fields all default to 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class GetDraftProductListReq extends CallbackNameHolder {
    public Long startIndex = 0L;
    /**
     * 1-AI翻唱，2-AI单演，3全部
     */
    public Long mode = 0L;

    public Long timeOut = 0L;
}
