/*
 * Bridge request with one isFinish flag and the inherited callback name, nothing more.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.CallbackNameHolder;

public class SendRegisterFinish extends CallbackNameHolder {
    public Boolean isFinish;
}
