/*
 * Request for the business error map; limit defaults to 0 when omitted.
 */
package com.lordaren.lib_webbridge.api.wesing.feedback;

import web.bridge.CallbackNameHolder;

public class GetBusinessErrorMapReq extends CallbackNameHolder {

    public Long limit = 0L;


}
