/*
 * Request for openSongSelection; from starts as null, while uid starts at 0L.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import web.bridge.CallbackNameHolder;

public class OpenSongSelectionReq extends CallbackNameHolder {
    public Long from;
    public Long uid = 0L;
}
