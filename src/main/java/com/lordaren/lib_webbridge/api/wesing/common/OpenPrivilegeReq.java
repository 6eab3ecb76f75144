/*
 * Request to open a privilege; level defaults to 0, while openType and hasOpen are null until set.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class OpenPrivilegeReq extends CallbackNameHolder {
    public Long level = 0L;
    public Long openType;     //开通类型
    public Boolean hasOpen;
}
