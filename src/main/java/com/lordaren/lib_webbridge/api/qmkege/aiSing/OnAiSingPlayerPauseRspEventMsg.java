/*
 * Pause event payload with type, mid, strTrainTaskId and modelVersion, sent under
 * onAiSingPlayerPause.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BridgeEmpty;

/** 已暂停播放 */
public class OnAiSingPlayerPauseRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "onAiSingPlayerPause";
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
