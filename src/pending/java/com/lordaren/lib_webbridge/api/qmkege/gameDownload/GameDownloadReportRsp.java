package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import web.bridge.BaseResponse;

/**
 * status starts at 0, so it is not null unless set to null.
 */
public class GameDownloadReportRsp extends BaseResponse {
    public Long status = 0L;
}
