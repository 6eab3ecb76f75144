/*
 * Request with no fields of its own; all it carries comes from CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class IosSlideBackReq extends CallbackNameHolder {
    public IosSlideBackReq(){
        super();
    }
}
