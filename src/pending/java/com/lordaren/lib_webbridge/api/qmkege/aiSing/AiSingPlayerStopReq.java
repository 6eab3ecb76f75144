package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

/**
 * type, mid and the ids have no defaults, so any field the page leaves out stays null.
 */
public class AiSingPlayerStopReq extends CallbackNameHolder {
    public Long type;
    public String mid;
    public String strTrainTaskId;
    public String instanceId;
    public AiSingPlayerCliModelInfo stCliModelInfo;
}
