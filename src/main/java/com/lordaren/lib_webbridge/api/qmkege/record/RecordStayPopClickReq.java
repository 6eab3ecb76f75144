/*
 * Click payload whose type is a nullable Long, parsed by Gson.
 */
package com.lordaren.lib_webbridge.api.qmkege.record;

import web.bridge.CallbackNameHolder;

public class RecordStayPopClickReq extends CallbackNameHolder {
    public Long type;
}
