/*
 * Request carrying a matchType; the proxy answers it with the shared DefaultResponse.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class PaidChatMatchAgainReq extends CallbackNameHolder {
    public Long matchType;
}
