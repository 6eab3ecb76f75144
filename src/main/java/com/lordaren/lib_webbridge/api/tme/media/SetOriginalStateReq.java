/*
 * Request with a Long state that has no initializer, so it stays null until set.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class SetOriginalStateReq extends CallbackNameHolder {
    public Long state;
}
