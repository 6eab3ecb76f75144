/*
 * Request body that adds no fields to CallbackNameHolder, so parsing fills only what that base
 * class declares.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class KtvWindowChangeReq extends CallbackNameHolder {
}
