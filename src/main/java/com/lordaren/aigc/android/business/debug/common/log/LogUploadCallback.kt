package com.lordaren.aigc.android.business.debug.common.log

import android.os.Bundle

import com.lordaren.modular.common.base.util.ToastUtils

import callbacks.ReportCallback

/**
 * Shows a toast for a log upload result: code 0 means success, and any other code means failure.
 */
class LogUploadCallback : ReportCallback {
    override fun onResult(code: Int, bundle: Bundle?) {
        if (code == 0) {
            ToastUtils.showTextToast("日志上传成功")
        } else {
            ToastUtils.showTextToast("日志上传失败")
        }
    }
}
