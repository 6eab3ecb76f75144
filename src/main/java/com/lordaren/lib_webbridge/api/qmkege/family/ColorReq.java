/*
 * Title-bar colour request; color stays null when the JSON omits it.
 */
package com.lordaren.lib_webbridge.api.qmkege.family;

import web.bridge.CallbackNameHolder;

public class ColorReq extends CallbackNameHolder {

    //导航栏颜色
    public Long color;

}
