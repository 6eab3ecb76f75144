/*
 * Audio status query for one song id, plus a callback id.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class AiSingGetAudioStatusReq extends CallbackNameHolder {
    //##  需要查询的歌曲id
    public String mid;
    //## 回调id
    public String call_back_id;
}
