package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import web.bridge.BaseModel;

/**
 * Used for the current, from and after page in a report. pageType starts at 0, and the strings
 * start null.
 */
public class PageInfo extends BaseModel {
    public String pageName;
    public Long pageType = 0L;
    public String tab1;
    public String tab2;
}
