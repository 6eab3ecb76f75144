package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.BaseModel;

/**
 * Both list fields are untyped Objects, and both Long fields default to 0.
 */
public class PackageListResOption extends BaseModel {
    public Object stEvvivoList;
    public Object stPackageList;
    public Long uLastUpdateTimeTs = 0L;
    public Long uGetGap = 0L;
}
