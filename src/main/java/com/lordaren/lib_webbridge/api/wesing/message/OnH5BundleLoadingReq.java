/*
 * Request body for registering ws_onH5BundleLoading, carrying the instance id.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import web.bridge.CallbackNameHolder;

public class OnH5BundleLoadingReq extends CallbackNameHolder {

    public String instanceId;//实例Id
}
