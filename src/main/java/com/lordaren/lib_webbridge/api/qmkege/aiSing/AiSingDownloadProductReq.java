/*
 * Request to download a product identified by three string ids, all of which start null.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class AiSingDownloadProductReq extends CallbackNameHolder {
    public String mid;
    public String ugcid;
    public String vid;
}
