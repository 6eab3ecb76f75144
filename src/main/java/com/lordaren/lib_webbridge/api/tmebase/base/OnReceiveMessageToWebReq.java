/*
 * Request class that adds no fields to CallbackNameHolder and is not referenced by the shown
 * proxy.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.CallbackNameHolder;

public class OnReceiveMessageToWebReq extends CallbackNameHolder {
}
