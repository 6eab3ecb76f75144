// Stand-in for the maker's unified downloader (com.tencent.libunifydownload): its entry point.
package com.tencent.libunifydownload;

import android.content.Context;

public final class DownloadInterface {

    /** The code for success. */
    static final int OK = 1000;

    static volatile Context context;
    static volatile InitParam param;

    public static int initInterface(Context ctx, InitParam initParam) {
        context = ctx.getApplicationContext();
        param = initParam;
        if (initParam.logEvent != null) {
            initParam.logEvent.infoLog("initInterface appId=" + initParam.appId + " qua=" + initParam.qua);
        }
        return OK;
    }
}
