/*
 * Stop event payload with type, mid, strTrainTaskId and modelVersion, sent under
 * onAiSingPlayerStop.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BridgeEmpty;

/** 播放已停止 */
public class OnAiSingPlayerStopRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "onAiSingPlayerStop";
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
}
