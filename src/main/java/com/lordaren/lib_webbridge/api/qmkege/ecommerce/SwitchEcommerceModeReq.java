/*
 * Request for switchEcommerceMode; the boxed status stays null unless the JSON sets it.
 */
package com.lordaren.lib_webbridge.api.qmkege.ecommerce;

import web.bridge.CallbackNameHolder;

public class SwitchEcommerceModeReq extends CallbackNameHolder {

    public Boolean status;

}
