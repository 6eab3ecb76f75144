/*
 * Parameters of registeronGameDownloadStatus; this class declares no fields beyond those of
 * CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import web.bridge.CallbackNameHolder;

public class OnGameDownloadStatusReq extends CallbackNameHolder {
}
