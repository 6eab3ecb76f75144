/*
 * Request to change the AI audio type; audioType defaults to 0L rather than null.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class AiSingChangeAudioTypeReq extends CallbackNameHolder {
    public Long audioType = 0L;
    //## 回调id
    public String call_back_id;
}
