package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import web.bridge.CallbackNameHolder;

/**
 * Request for the game download action.
 */
public class DownloadReq extends CallbackNameHolder {

    /**
     * Starts at 0 rather than null, so unboxing an unset value cannot throw.
     */
    public Long appId = 0L;

    public String appName;

    public String downloadUrl;

    public String versionName;

    public String actionType;

    public PageInfo pageInfo;

    public String subScene;

    public PageInfo fromPageInfo;

    public PageInfo afterPageInfo;

    public String scene;

    public PrimaryKey primaryKey;

    public String eventTime;

    public String sceneName;

}
