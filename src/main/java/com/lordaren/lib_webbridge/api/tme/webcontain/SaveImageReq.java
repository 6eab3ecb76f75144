/*
 * Save-image request with a url and a nullable hideToast flag.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    保存图片到本地相册。
public class SaveImageReq extends CallbackNameHolder {
    public String url;
    public Boolean hideToast;
}
