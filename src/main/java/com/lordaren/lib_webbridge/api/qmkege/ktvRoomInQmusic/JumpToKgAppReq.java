/*
 * Request carrying the scheme string used to open the other app.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.CallbackNameHolder;

public class JumpToKgAppReq extends CallbackNameHolder {

    /**
     * 跳转k歌的scheme
     */
    public String scheme;
}
