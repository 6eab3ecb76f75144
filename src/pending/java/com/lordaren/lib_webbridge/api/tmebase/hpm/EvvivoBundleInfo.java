package com.lordaren.lib_webbridge.api.tmebase.hpm;

import web.bridge.BaseModel;

/**
 * One entry in the asset or cache list of GetEvvivoBundleRsp.
 */
public class EvvivoBundleInfo extends BaseModel {

    public String project;
    public String type;
    public String version;
    /**
     * 来源
     */
    public String source;

}
