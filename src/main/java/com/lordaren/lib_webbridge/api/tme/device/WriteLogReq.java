/*
 * Log-writing request whose payload is an untyped Object, so a value of any type can be passed.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackNameHolder;

public class WriteLogReq extends CallbackNameHolder {
   public  Object data;
}
