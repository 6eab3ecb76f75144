/*
 * Event payload named onGameDownloadStatus, carrying a status value that starts at 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import web.bridge.BridgeEmpty;

public class OnGameDownloadStatusRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "onGameDownloadStatus";
    public Long status = 0L;
}
