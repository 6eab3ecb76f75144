package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class AiSingPlayerPrepareReq extends CallbackNameHolder {
    /**
     * type defaults to 0 when the page leaves it out; the pause, play and stop requests leave it
     * null.
     */
    public Long type = 0L;
    // 客户端 临时给个0, 防止没有水印传入
    public Long appId = 0L;
    public String mid;
    public String strTrainTaskId;
    public String instanceId;
    public AiSingPlayerCliModelInfo stCliModelInfo;
}
