/*
 * Generic request with no fields of its own, used by two proxy actions.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class DefaultRequest extends CallbackNameHolder {
}
