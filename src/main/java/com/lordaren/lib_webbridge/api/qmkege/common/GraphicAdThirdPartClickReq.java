/*
 * Request type with no fields beyond the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class GraphicAdThirdPartClickReq extends CallbackNameHolder {
}
