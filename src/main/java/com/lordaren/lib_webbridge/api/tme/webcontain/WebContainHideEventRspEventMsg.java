/*
 * Empty event payload whose EVENT_NAME matches WebContainEventDefault.WEBCONTAIN_EVENT_7.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

public class WebContainHideEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "WebContainHideEvent";
}
