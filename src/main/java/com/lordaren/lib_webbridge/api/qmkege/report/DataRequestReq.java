/*
 * Request body for the dataRequest action, carrying a project name.
 */
package com.lordaren.lib_webbridge.api.qmkege.report;

import web.bridge.CallbackNameHolder;

public class DataRequestReq extends CallbackNameHolder {
    public String projectName;

    public DataRequestReq() {
    }
}
