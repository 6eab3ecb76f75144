/*
 * Request body for the uncached environment-info action, naming a scene as a String.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.CallbackNameHolder;

public class EnvInfoWithoutCacheReq extends CallbackNameHolder {

    public String scene;

}
