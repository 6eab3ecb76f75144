/*
 * Request for jumpToMsg holding a uid string plus isOfficial, which starts at 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.eden;

import web.bridge.CallbackNameHolder;

public class JumpToMsgReq extends CallbackNameHolder {

    public String uid;
    public Long isOfficial = 0l;

}
