/*
 * Long-vibrate request body: a Long type defaulting to 0, plus inherited callback fields.
 */
package com.lordaren.lib_webbridge.api.tmebase.device;

import web.bridge.CallbackNameHolder;

public class VibrateLongReq extends CallbackNameHolder {

    public Long type = 0L;

}
