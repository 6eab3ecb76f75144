/*
 * Request payload that lists user ids as strings; the list starts empty, not null.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class PlayStreamReq extends CallbackNameHolder {
    public ArrayList<String> uids = new ArrayList<>();
}
