/*
 * Checks the external storage state and whether its root directory can be written, logging the
 * outcome.
 */
package com.lordaren.modular.common.base.util;

import android.os.Environment;

import com.tencent.component.utils.LogUtil;

import java.io.File;

public class SdCardUtil {
    public static final String LOG_TAG = "SDCardUtil";

    /**
     * 判断SD卡是否可写
     */
    public static boolean isWritable() {
        boolean ret = false;
        // A read-only mount fails isMounted, so only a fully mounted volume reaches the canWrite
        // check.
        if(isMounted()) {
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file = new File(filePath);
            boolean check = file.canWrite();
            ret = check;
            LogUtil.i(LOG_TAG, "isWriteable, canWrite -> " + check);
        }
        else {
            LogUtil.i(LOG_TAG, "isWriteable, SD CARD is not mounted, state = " + getStorageState());
        }
        return ret;
    }
    public static String getStorageState() {
        return Environment.getExternalStorageState();
    }
    public static boolean isMounted() {
        // Exact match on MEDIA_MOUNTED; states such as read-only or removed give false.
        return  getStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
