/*
 * Request for getGameCenterHeaderHeight that adds no fields beyond CallbackNameHolder's.
 */
package com.lordaren.lib_webbridge.api.wesing.wSGameCenter;

import androidx.annotation.Keep;

import web.bridge.CallbackNameHolder;

@Keep
public class GetGameCenterHeaderHeightReq extends CallbackNameHolder {
}
