/*
 * Request payload carrying battle status and available count, both starting at zero rather than
 * null.
 */
package com.lordaren.lib_webbridge.api.qmkege.warOrder;

import web.bridge.CallbackNameHolder;

public class UpdateKtvBattleAvailableNumReq extends CallbackNameHolder {
    public Long battleStatus = 0L;
    public Long availableNum = 0L;
}
