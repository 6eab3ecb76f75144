/*
 * Request with no fields beyond CallbackNameHolder, used to ask for the current PK state.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class GetPkInfoReq extends CallbackNameHolder {
}
