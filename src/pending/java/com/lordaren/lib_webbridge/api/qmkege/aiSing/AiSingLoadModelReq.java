package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

/**
 * This has the same fields as AiSingHasModelReq, and stCliModelInfo may be null.
 */
public class AiSingLoadModelReq extends CallbackNameHolder {
    //## 任务ID
    public String strTrainTaskId;
    //## 模型参数
    public CliModelInfo stCliModelInfo;
}
