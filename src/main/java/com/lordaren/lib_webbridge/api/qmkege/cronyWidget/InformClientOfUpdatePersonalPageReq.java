/*
 * Request for InformClientOfUpdatePersonalPage; uid stays 0 when the JSON omits it.
 */
package com.lordaren.lib_webbridge.api.qmkege.cronyWidget;

import web.bridge.CallbackNameHolder;

public class InformClientOfUpdatePersonalPageReq extends CallbackNameHolder {
    /**
     * 用户uid
     */
    public Long uid = 0L;

}
