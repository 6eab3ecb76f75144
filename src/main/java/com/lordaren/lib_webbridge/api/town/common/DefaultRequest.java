/*
 * Request payload pairing a nullable numeric id with the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.town.common;

import web.bridge.CallbackNameHolder;

public class DefaultRequest extends CallbackNameHolder {
    public Long id;
}
