/*
 * Model type query in which modelType defaults to 0L.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class AiSingGetModelTypeReq extends CallbackNameHolder {
    //## 查询的模型类型
    public Long modelType = 0L;
}
