/*
 * Holds the message a page sends for share-copy-link, plus the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 分享复制链接
 */
public class CallShareCopyLinkReq extends CallbackNameHolder {

    public String message;
}
