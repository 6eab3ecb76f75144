/*
 * Request for doActionSetAvatarActive; status defaults to 0 when the JSON omits it.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackNameHolder;

public class SetAvatarActiveReq extends CallbackNameHolder {
    public Long status = 0L;
}
