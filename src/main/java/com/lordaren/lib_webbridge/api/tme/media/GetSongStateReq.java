/*
 * Request naming a song by its songMid string, plus the callback name.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class GetSongStateReq extends CallbackNameHolder {
    public String songMid;
}
