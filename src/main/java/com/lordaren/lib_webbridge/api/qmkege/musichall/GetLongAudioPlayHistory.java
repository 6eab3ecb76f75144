/*
 * Request for getLongAudioPlayHistory, carrying albumMid alongside the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import web.bridge.CallbackNameHolder;

public class GetLongAudioPlayHistory extends CallbackNameHolder {

    public String albumMid;

}
