package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class AiSingPlayerPauseReq  extends CallbackNameHolder {
    /**
     * type has no default here, unlike in the prepare request, so it is null if the page leaves it
     * out.
     */
    public Long type;
    public String mid;
    public String strTrainTaskId;
    public String instanceId;
    public AiSingPlayerCliModelInfo stCliModelInfo;
}
