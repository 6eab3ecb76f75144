/*
 * Request parsed from page JSON for getPreSelectSong; uid starts at 0L rather than null.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import web.bridge.CallbackNameHolder;

public class GetPreSelectSongReq extends CallbackNameHolder {
    public Long uid = 0L;
}
