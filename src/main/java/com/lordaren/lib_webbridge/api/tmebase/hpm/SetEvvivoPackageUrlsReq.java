/*
 * Payload for the set-URLs action. When the key is absent, urls stays an empty list rather than
 * null.
 */
package com.lordaren.lib_webbridge.api.tmebase.hpm;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class SetEvvivoPackageUrlsReq extends CallbackNameHolder {

    public ArrayList<String> urls = new ArrayList<>();

}
