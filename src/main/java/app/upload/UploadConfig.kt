package app.upload

import com.tencent.component.utils.LogUtil
import upload.api.UploadLogger

/**
 * The upload SDK's log sink: its lines go to the app's log.
 */
class UploadConfig : UploadLogger {
    override fun e(tag: String, msg: String) {
        LogUtil.e(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        LogUtil.i(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        LogUtil.w(tag, msg)
    }
}
