/*
 * Parsed page request: a types list plus the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import web.bridge.CallbackNameHolder;

import java.util.ArrayList;

public class KtvObserveImReq extends CallbackNameHolder {
    public ArrayList<Object> types = new ArrayList<>();
}
