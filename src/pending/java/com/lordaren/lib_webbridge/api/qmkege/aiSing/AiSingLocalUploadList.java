package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseModel;

/**
 * One uploaded entry; id and hummingVid stay null unless set.
 */
public class AiSingLocalUploadList extends BaseModel {
    public String id;
    public String hummingVid;
}
