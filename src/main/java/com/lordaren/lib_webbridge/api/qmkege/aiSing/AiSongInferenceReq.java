/*
 * Inference request pairing a draftId with an instanceId; both are strings that stay null unless
 * set.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class AiSongInferenceReq  extends CallbackNameHolder {
    /**
     * 草稿唯一id，合成后回传，播放对应草稿时需原样传递
     */
    public String draftId;

    /**
     * 推理唯一id
     */
    public String instanceId;
}
