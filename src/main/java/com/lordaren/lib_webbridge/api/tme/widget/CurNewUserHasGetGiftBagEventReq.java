package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.CallbackNameHolder;

/**
 * registerCurNewUserHasGetGiftBagEvent请求参数
 */
public class CurNewUserHasGetGiftBagEventReq extends CallbackNameHolder {


}
