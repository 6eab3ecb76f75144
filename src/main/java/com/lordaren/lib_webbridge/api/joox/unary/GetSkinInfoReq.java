/*
 * Request for getSkinInfo, holding only the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import web.bridge.CallbackNameHolder;

public class GetSkinInfoReq extends CallbackNameHolder {

}
