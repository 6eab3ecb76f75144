/*
 * Request carrying one packageName string beside the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class OpenAppByPackageNameReq extends CallbackNameHolder {

    public String packageName;
}
