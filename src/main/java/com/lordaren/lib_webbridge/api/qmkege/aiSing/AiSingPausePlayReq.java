/*
 * Request to pause playback, carrying only a callback id.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class AiSingPausePlayReq extends CallbackNameHolder {
    //## 回调id
    public String call_back_id;
}
