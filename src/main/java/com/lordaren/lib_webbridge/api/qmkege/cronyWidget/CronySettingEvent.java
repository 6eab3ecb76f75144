/*
 * A single method for pushing a setting-result event to the web page.
 */
package com.lordaren.lib_webbridge.api.qmkege.cronyWidget;

public interface CronySettingEvent {
    void sendGetCronyWidgetSettingResult(GetCronyWidgetSettingResultRspEventMsg eventMsg);
}
