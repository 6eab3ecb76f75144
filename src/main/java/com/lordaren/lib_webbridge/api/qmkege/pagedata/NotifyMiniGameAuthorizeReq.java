/*
 * Request body for the mini-game authorisation notification, carrying an operation code as a
 * nullable Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.CallbackNameHolder;

public class NotifyMiniGameAuthorizeReq extends CallbackNameHolder {

    public Long operation;

}
