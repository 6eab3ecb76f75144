package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

/**
 * State query request, answered with AiSingPlayerGetStateRsp. Its fields match
 * AiSingPlayerDestroyReq one for one.
 */
public class AiSingPlayerGetStateReq extends CallbackNameHolder {
//基本字段
	public String instanceId;
	public Long type;
	public String mid;
	public String strTrainTaskId;
//结构体类型
	public AiSingPlayerCliModelInfo stCliModelInfo;
}
