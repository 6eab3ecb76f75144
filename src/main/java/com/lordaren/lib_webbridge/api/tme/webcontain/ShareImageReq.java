/*
 * Share request with base64 image data, a nullable Long channel and two description and link
 * strings.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    把游戏截图或者图片链接分享到微信好友或者朋友圈。
public class ShareImageReq extends CallbackNameHolder {
    public String base64;
    public Long channel;//类型：微信好友或者朋友圈
    public String shareDesc;
    public String shareUrl;
}
