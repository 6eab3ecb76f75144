/*
 * Request carrying a version string and a desc string beside the callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class UpgradeAppReq extends CallbackNameHolder {

    public String version; // version(STRING,版本号, )
    public String desc; // desc(STRING,描述, )
}
