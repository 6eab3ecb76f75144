/*
 * Request body for the VIP data plate change notification, carrying a single String named iID.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.CallbackNameHolder;

public class NotifyVIPDataPlateChangeReq extends CallbackNameHolder {

    public String iID;

}
