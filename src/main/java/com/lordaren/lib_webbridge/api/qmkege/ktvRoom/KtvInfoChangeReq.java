/*
 * Request holding only the inherited callback name, with no fields of its own.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.CallbackNameHolder;

public class KtvInfoChangeReq extends CallbackNameHolder {
}
