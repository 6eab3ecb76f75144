/*
 * Request with two Long fields, songTime and freeTryMode, each defaulting to 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class GetVipSongAdStatusReq extends CallbackNameHolder {

    public Long songTime = 0L;
    public Long freeTryMode = 0L;
}
