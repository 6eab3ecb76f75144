package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import web.bridge.BaseModel;

/**
 * sceneType starts at 0. Every string field stays null unless it is set.
 */
public class PrimaryKey extends BaseModel {

    public String adPlat;

    public String gameAppid;

    public String packageName;
    public String apkChannel;
    public String adid;
    public String sceneId;
    public Long sceneType = 0L;
}
