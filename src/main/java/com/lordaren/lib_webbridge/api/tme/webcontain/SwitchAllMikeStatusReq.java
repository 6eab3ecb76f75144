/*
 * Request carrying only isMikeOpen, a Boolean that stays null until set.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//  全体上麦开关switchAllMikeStatus
public class SwitchAllMikeStatusReq extends CallbackNameHolder {

    public Boolean isMikeOpen;
}
