/*
 * Payload of a ws_onH5BundleLoading event: instance, load status, the tbundle name and download
 * progress in KB.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import web.bridge.BridgeEmpty;

/**
 * 事件协议
 */
public class OnH5BundleLoadingRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "ws_onH5BundleLoading";

    public String instanceId;//实例Id

    /**
     * Uses the same three values as the constants in Status.
     */
    public Long status;    //状态，0：loading， 1：success： 2： failed

    public String tbundle;    //下载的Bundle

    public Long downloadedSizeInKB = 0L;    //已下载资源大小

    public Long totalSizeInKB = 0L;    //总资源大小

}
