package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class AiSingPlayerPlayReq extends CallbackNameHolder {
    /**
     * type has no default here, unlike in AiSingPlayerPrepareReq, so it can arrive null.
     */
    public Long type;
    // 客户端 临时给个0, 防止没有水印传入
    public Long appId = 0L;
    public String mid;
    public String strTrainTaskId;
    public String instanceId;
    public AiSingPlayerCliModelInfo stCliModelInfo;
}
