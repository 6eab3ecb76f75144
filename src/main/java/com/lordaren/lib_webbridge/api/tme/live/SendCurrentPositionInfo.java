/*
 * Bridge request reporting an isTop flag and a vertical offset that starts at zero.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.CallbackNameHolder;

public class SendCurrentPositionInfo extends CallbackNameHolder {
    public Boolean isTop;
    public Long offsetY = 0L;
}
