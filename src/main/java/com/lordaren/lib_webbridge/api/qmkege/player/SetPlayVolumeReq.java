/*
 * Volume request; volume starts at 0, not null, until it is set.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackNameHolder;

public class SetPlayVolumeReq extends CallbackNameHolder {

    public Long volume = 0L;

}
