/*
 * Payload Gson fills from the page's parameters for the download action. When the parameters omit
 * size, it keeps its initial value of 0.
 */
package com.lordaren.lib_webbridge.api.tmebase.hpm;

import web.bridge.CallbackNameHolder;

public class DownloadEvvivoBundleReq extends CallbackNameHolder {

    public String project;
    public String type;
    public String version;
    public String url;
    /**
     * 当前业务bundle size, 默认0
     */
    public Long size = 0L;
    /**
     * 是否不限流量
     */
    public Boolean noLimit;
    /**
     * 是否仅wifi下载
     */
    public Boolean wifiOnly;

}
