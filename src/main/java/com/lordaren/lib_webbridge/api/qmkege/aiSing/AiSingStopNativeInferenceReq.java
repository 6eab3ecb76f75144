/*
 * Request carrying only a draftId, and no instanceId as AiSongInferenceReq has.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class AiSingStopNativeInferenceReq extends CallbackNameHolder {
    /**
     * 草稿唯一id
     */
    public String draftId;
}
