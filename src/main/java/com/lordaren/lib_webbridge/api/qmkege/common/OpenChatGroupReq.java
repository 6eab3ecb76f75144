/*
 * Request naming a group by Long id and string name, plus a Long role. Both numbers default to 0,
 * and the name defaults to null.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class OpenChatGroupReq extends CallbackNameHolder {

    public Long groupId = 0L; // groupId(NUMBER,群ID, )
    public Long role = 0L;
    public String groupName; // groupName(STRING,群名称, )
}
