/*
 * Request listing animation strings to preload in one call.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class WsPreloadAnimationReq extends CallbackNameHolder {

    /**
     * Starts as an empty list rather than null, so an unset request holds zero entries.
     */
    public ArrayList<String> animations = new ArrayList<>();

}
