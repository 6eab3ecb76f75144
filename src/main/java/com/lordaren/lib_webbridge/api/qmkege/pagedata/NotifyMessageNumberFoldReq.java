/*
 * Request body for the fold notification: an option value, which is 0 unless the JSON supplies
 * one, and the id of the folded item.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.CallbackNameHolder;

public class NotifyMessageNumberFoldReq extends CallbackNameHolder {

    public Long optionValue;

    /**
     * 折叠item ID
     */
    public String numberId;

    public NotifyMessageNumberFoldReq() {
        optionValue = 0L;
    }
}
