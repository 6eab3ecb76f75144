package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.CallbackNameHolder;

/**
 * Carries the package list both as a model and as a string.
 */
public class SendPackageListReq extends CallbackNameHolder {
    public PackageListResOption packageListRes;
    public String packageListResToString;
}
