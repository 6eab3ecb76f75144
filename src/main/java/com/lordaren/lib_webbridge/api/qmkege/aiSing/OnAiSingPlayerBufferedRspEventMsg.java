/*
 * Buffered event payload sharing type, mid, strTrainTaskId and modelVersion with the other player
 * event classes.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BridgeEmpty;

/** 播放已就绪 */
public class OnAiSingPlayerBufferedRspEventMsg extends BridgeEmpty {
    /**
     * Being static final, the event name is a compile-time constant that can be read without an
     * instance.
     */
    public static final String EVENT_NAME = "onAiSingPlayerBuffered";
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
