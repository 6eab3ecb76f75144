/*
 * Request for getSize; instanceId stays 0 when the JSON omits it.
 */
package com.lordaren.lib_webbridge.api.qmkege.container;

import web.bridge.CallbackNameHolder;

public class GetSizeReq extends CallbackNameHolder {
    /**
     * 容器instanceId
     */
    public Long instanceId = 0L;

}
