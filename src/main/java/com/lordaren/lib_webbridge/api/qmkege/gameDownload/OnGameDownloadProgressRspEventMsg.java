/*
 * Event payload named onGameDownloadProgress, carrying a progress value that starts at 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import web.bridge.BridgeEmpty;

public class OnGameDownloadProgressRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "onGameDownloadProgress";
    public Long progress = 0L;
}
