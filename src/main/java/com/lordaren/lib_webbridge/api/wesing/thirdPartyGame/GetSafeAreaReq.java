/*
 * Carries only the inherited callback name for the safe-area query.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import web.bridge.CallbackNameHolder;

public class GetSafeAreaReq extends CallbackNameHolder {
}
