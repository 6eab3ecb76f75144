/*
 * Request for the open gift bag action; packageType stays null unless it is sent.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.CallbackNameHolder;

public class OpenGiftBagRep extends CallbackNameHolder {
    public Long packageType;
}
