/*
 * showLoginDelayDialog request parsed by LoginPlugin: three Long fields start at 0, the two
 * strings may stay null.
 */
package com.lordaren.lib_webbridge.api.playlet.login;

import web.bridge.CallbackNameHolder;

public class ShowLoginDelayDialogReq extends CallbackNameHolder {

    public String from;

    public Long blockMode = 0L;

    public Long blockScene = 0L;

    public String dialogDescText;

    public Long dialogDescType = 0L;

    public ShowLoginDelayDialogReq() {
    }
}
