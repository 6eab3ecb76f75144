/*
 * Buffering event payload with the same four fields as the buffered event, sent under its own
 * EVENT_NAME.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BridgeEmpty;

/** 进入缓冲播放状态 */
public class OnAiSingPlayerBufferingRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "onAiSingPlayerBuffering";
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
