package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

/**
 * Has the same fields as AiSingPlayerGetStateReq. Unlike the model info fields, type has no
 * default and may be null.
 */
public class AiSingPlayerDestroyReq extends CallbackNameHolder {
//基本字段
	public String instanceId;
	public Long type;
	public String mid;
	public String strTrainTaskId;
//结构体类型
	public AiSingPlayerCliModelInfo stCliModelInfo;
}
