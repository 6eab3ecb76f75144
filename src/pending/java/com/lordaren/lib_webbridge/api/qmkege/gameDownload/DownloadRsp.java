package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import web.bridge.BaseResponse;

/**
 * Reply shared by download, pause, resume, install and open.
 */
public class DownloadRsp extends BaseResponse {

    /**
     * Defaults to 0 rather than null, so an unset result still unboxes.
     */
    public Long result = 0L;

}
