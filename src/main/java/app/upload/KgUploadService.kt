/*
 * Upload data source for the upload helper: it passes the current user's id and two fixed command
 * names to the base task, then decodes the server's finish response and keeps its URL in uploadUrl
 * for the listener to read.
 */
package app.upload

import app.upload.wns.WnsUploadTask
import app.wns.WnsManager
import com.tencent.component.utils.LogUtil
import com.tencent.wns.util.WupTool
import login.LoginManager2
import qnu_upload.QnuCommRsp

class KgUploadService : WnsUploadTask(
    WnsManager.wnsClient,
    "kg.qnu.webapp.preupload",
    "kg.qnu.webapp.postupload",
    LoginManager2.get().currentUid.toLong()
) {

    private val tag = "ServiceUploadKgImpl"

    /**
     * Starts empty and keeps its last value if decoding throws; only processUploadPackageFinishRsp
     * writes it.
     */
    var uploadUrl: String? = ""
        private set

    override fun processUploadPackageFinishRsp(rspData: ByteArray?): Boolean {
        LogUtil.i(tag, "#livecover processUploadPackageFinishRsp ${rspData?.size}")

        var rsp: QnuCommRsp? = null
        try {
            rsp = WupTool.decodeWup(
                QnuCommRsp::class.java, rspData
            )
            uploadUrl = rsp?.sUrl
            LogUtil.d(tag, "url: ${rsp?.sUrl}")
        } catch (e: Exception) {
            LogUtil.e(tag, "parse exception:$e")
            e.toString()
        }
        // True only when decoding produced a response, even if that response carried no URL.
        return rsp != null
    }

    override fun getControlInfoData(): ByteArray {
        return "town".toByteArray()
    }
}
