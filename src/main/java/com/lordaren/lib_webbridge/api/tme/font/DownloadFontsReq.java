/*
 * Gson-decoded payload of the downloadFonts action, holding a font name, an md5 string and a URL.
 */
package com.lordaren.lib_webbridge.api.tme.font;

import web.bridge.CallbackNameHolder;

public class DownloadFontsReq extends CallbackNameHolder {

    public String name;
    public String md5;
    public String url;
}
