/*
 * Payload shape shared by the pause, resume, install and open actions, filled by Gson from the
 * page's JSON.
 */
package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import web.bridge.CallbackNameHolder;

public class AndroidDownloadReq extends CallbackNameHolder {

    public String appName;

    public String downloadUrl;

    public String packageName;

}
