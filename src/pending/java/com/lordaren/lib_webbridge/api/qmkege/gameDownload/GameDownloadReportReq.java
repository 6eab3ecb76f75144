package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import web.bridge.CallbackNameHolder;

/**
 * No field has an initializer, so any field the request does not set stays null.
 */
public class GameDownloadReportReq extends CallbackNameHolder {

    public PrimaryKey primaryKey;
    public String eventTime;

    public String actionType;

    public String scene;
    public String subScene;

    public PageInfo pageInfo;
    public PageInfo fromPageInfo;
    public PageInfo afterPageInfo;

    public String appName;

}
