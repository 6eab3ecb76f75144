/*
 * Payload Gson fills from the page's parameters for the delete action.
 */
package com.lordaren.lib_webbridge.api.tmebase.hpm;

import web.bridge.CallbackNameHolder;

public class DeleteEvvivoBundleReq extends CallbackNameHolder {

    public String project;
    public String type;
    public String version;

}
