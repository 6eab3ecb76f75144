package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.CallbackNameHolder;

/**
 * registerCurUserHasGetGiftBagEvent请求参数
 */
public class CurUserHasGetGiftBagEventReq extends CallbackNameHolder {


}
