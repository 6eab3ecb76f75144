package com.lordaren.lib_webbridge.api.playlet.person;

import web.bridge.CallbackNameHolder;

/**
  * ProfileUpdatedCallback-参数
 */
public class ProfileUpdatedCallbackReq extends CallbackNameHolder {

    /**
     * 默认为 0
     */
    public Long code = 0L;
    /**
     * 备注信息
     */
    public String message;
    /**
     * 更新状态
     * 0 成功
     * 1 失败
     * 2 取消
     */
    public Long updateResult;
}
