/*
 * Event payload with no fields, extending BridgeEmpty, whose event name is kept in the EVENT_NAME
 * constant.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

public class IosSlideBackRspEventMsg extends BridgeEmpty  {
    public static final String EVENT_NAME = "iosSlideBack";

    public IosSlideBackRspEventMsg (){
        super();
    }
}
