/*
 * Progress event payload with the four shared player fields plus progress and duration, both held
 * in milliseconds.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BridgeEmpty;

/** 播放时间进度 */
public class OnAiSingPlayerProgressRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "onAiSingPlayerProgress";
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
    /** 当前播放进度，单位为毫秒 初始播放进度为秒，这里需要转换成毫秒 */
    public Long progress = 0L;
    /** 播放总时长，单位为毫秒。 初始播放单位为秒，这里需要转换成毫秒 播放开始时获取，其他时间填-1 */
    public Long duration = 0L;
}
