/*
 * Request carrying only an instanceId, like the other On request classes.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

/** 同声翻唱模型下载结果 */
public class OnAiSameVoiceAudioLoadResultReq  extends CallbackNameHolder {
    public String instanceId;
}
