/*
 * Request body for the shake-sensor action; state stays 0 when the JSON omits it.
 */
package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.CallbackNameHolder;

public class OneShotBannerShakeSensorReq extends CallbackNameHolder {


        public Long state = 0L;


}
