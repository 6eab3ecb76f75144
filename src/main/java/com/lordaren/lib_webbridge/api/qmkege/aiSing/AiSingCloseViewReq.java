/*
 * Request to close a view by url or instance id. closeScene defaults to 0L, while the string
 * fields start null.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class AiSingCloseViewReq extends CallbackNameHolder {
    //##  关闭url
    public String url;
    //##   关闭窗口的实例id
    public String instanceId;
    //## 关闭场景
    public Long closeScene = 0L;
    //## 回调id
    public String call_back_id;
}
