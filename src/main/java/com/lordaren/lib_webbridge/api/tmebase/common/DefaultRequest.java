/*
 * Request body for actions with no parameters, holding only the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.tmebase.common;

import web.bridge.CallbackNameHolder;

public class DefaultRequest extends CallbackNameHolder {
}
