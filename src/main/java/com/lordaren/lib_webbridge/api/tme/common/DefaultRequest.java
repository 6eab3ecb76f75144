/*
 * Request type adding no fields of its own to CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.CallbackNameHolder;

public class DefaultRequest extends CallbackNameHolder {}
