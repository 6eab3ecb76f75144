/*
 * Request with no fields beyond CallbackNameHolder, since listing accounts needs no input.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class GetLocalAccountListReq extends CallbackNameHolder {
}
