/*
 * Play event payload with the four shared player fields plus duration, sent under
 * onAiSingPlayerPlay.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BridgeEmpty;

/** 开始播放 */
public class OnAiSingPlayerPlayRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "onAiSingPlayerPlay";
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
    /** 播放总时长，单位为毫秒。 初始播放单位为秒，这里需要转换成毫秒 播放开始时获取，其他时间填-1 */
    public Long duration = 0L;
}
