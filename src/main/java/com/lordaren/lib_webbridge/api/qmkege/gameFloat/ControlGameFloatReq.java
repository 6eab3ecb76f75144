/*
 * Request body for the controlGameFloat action, parsed from the page's JSON by Gson.
 */
package com.lordaren.lib_webbridge.api.qmkege.gameFloat;

import web.bridge.CallbackNameHolder;

public class ControlGameFloatReq extends CallbackNameHolder {
    public Long controlType; // {@link ControlType}


    public Object options;

}
