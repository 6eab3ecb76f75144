/*
 * Request body for registerActivityEntryMsg, carrying only the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.CallbackNameHolder;

public class ActivityEntryMsgReq extends CallbackNameHolder {
}
