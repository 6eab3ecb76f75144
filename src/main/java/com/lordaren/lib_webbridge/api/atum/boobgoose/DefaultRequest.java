/*
 * Request type that adds nothing of its own to CallbackNameHolder, so all of its data is
 * inherited.
 */
package com.lordaren.lib_webbridge.api.atum.boobgoose;

import web.bridge.CallbackNameHolder;

public class DefaultRequest extends CallbackNameHolder {
}
