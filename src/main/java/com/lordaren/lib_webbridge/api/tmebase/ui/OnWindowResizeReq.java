/*
 * Request body for subscribing to window resize events; it carries only the inherited callback
 * name.
 */
package com.lordaren.lib_webbridge.api.tmebase.ui;

import web.bridge.CallbackNameHolder;

public class OnWindowResizeReq extends CallbackNameHolder {

}
