package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.CallbackNameHolder;

/** payDoneEvent 事件 */
public class PayDoneEventReq extends CallbackNameHolder {}
