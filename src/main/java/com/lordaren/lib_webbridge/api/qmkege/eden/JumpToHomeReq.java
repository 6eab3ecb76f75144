/*
 * Request for jumpToHome whose uid string is null unless the JSON supplies it.
 */
package com.lordaren.lib_webbridge.api.qmkege.eden;

import web.bridge.CallbackNameHolder;

public class JumpToHomeReq extends CallbackNameHolder {

    public String uid;

}
