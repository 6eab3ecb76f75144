/*
 * Error event payload with the four shared player fields plus subCode, sent under
 * onAiSingPlayerError.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BridgeEmpty;

/** 播放异常 */
public class OnAiSingPlayerErrorRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "onAiSingPlayerError";
    /**
     * AI单演播放类型。参数类型见：{@link AiSingPlayerType}
     */
    public Long type;
    /** mid */
    public String mid;
    /** 训练任务id */
    public String strTrainTaskId;
    /** 成功：返回模型更新后的版本号 */
    public Long modelVersion = 0L;
    /** 其他code */
    public Long subCode = 0L;;
}
