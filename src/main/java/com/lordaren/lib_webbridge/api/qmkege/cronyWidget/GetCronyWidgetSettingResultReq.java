/*
 * Request for registering the setting-result event; it carries only the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.cronyWidget;

import web.bridge.CallbackNameHolder;

public class GetCronyWidgetSettingResultReq extends CallbackNameHolder {
}
