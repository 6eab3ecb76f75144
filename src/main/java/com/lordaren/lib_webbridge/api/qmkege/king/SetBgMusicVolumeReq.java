/*
 * Request for doActionSetBgMusicVolume; volume defaults to 0 when the JSON omits it.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackNameHolder;

public class SetBgMusicVolumeReq extends CallbackNameHolder {
    public Long volume = 0L;
}
