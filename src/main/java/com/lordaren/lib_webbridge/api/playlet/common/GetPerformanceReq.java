/*
 * Request body for doActionGetPerformance, naming a project as a single string.
 */
package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.CallbackNameHolder;

/**
 * @classname GetPerformanceReq
 * @description 获取hippy各阶段的加载耗时情况
 */
public class GetPerformanceReq extends CallbackNameHolder {
    public String project;
}
