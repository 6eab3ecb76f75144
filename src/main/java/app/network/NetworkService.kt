/*
 * Encodes a JCE request with UniAttribute, sends it through the uploader's remote client and turns
 * the result into a success or failure callback. sendCommand rewrites the command prefix, takes
 * the attribute key from the command, fills the transfer arguments and starts the transfer. When
 * the transfer finishes, it wraps the result in a ByteResponse, with a WnsResponse as extra, and
 * hands it to handleResponse. The same key puts the request and gets the response.
 */
package app.network

import com.qq.taf.jce.JceStruct
import com.tencent.wns.ipc.RemoteCallback
import com.tencent.wns.ipc.RemoteData
import com.lordaren.rif.reporter.env.ReportEnv
import logging.NetworkLog
import com.qq.jce.wup.UniAttribute

/**
 * desc: 网络请求封装。内部使用 WNS 网络模块请求。
 */
object NetworkService {

    /**
     * Drops everything up to and including the first dot, so "vi.rif.data_report_webapp.report"
     * gives "rif.data_report_webapp.report"; with no dot, indexOf is -1 and the whole string is
     * kept.
     */
    private fun extractMethodName(cmd: String): String {
        val index = cmd.indexOf(".")
        return cmd.substring(index + 1)
    }

    private fun <JceRsp : JceStruct> handleResponse(cmd: String, key: String, byteResponse: ByteResponse, callback: ResponseCallback<JceRsp>) {
        if (byteResponse.isSuccess) {
            val rspData = byteResponse.data
            // Both codes are zero but there is no body, so this still fails, passing those zero
            // codes and the WnsResponse as extra.
            if (rspData == null) {
                NetworkLog.e("NetworkService", "request with [$cmd] failed! data is empty.")
                callback.onFailure(byteResponse.wnsCode, byteResponse.bizCode, byteResponse.msg, byteResponse.extra)
            } else {
                try {
                    val decodeWrapper = UniAttribute()
                    decodeWrapper.setEncodeName("UTF-8")
                    decodeWrapper.decode(rspData)
                    val rsp: JceRsp = decodeWrapper.get<JceRsp>(key)
                    callback.onSuccess(rsp)
                } catch (e: Exception) {
                    NetworkLog.w("NetworkService", "request with [$cmd] failed! decode failed.")
                    // A decode or cast failure keeps the original codes but passes the exception
                    // message in place of the server message.
                    callback.onFailure(byteResponse.wnsCode, byteResponse.bizCode, e.message, byteResponse.extra)
                }
            }
        } else {
            // For a transport error, extra is the WnsResponse; for a business error, it is the
            // body decoded under the same key, or null if there is no body or decoding throws.
            var extra: Any? = null
            if (byteResponse.wnsCode != 0) {
                extra = byteResponse.extra
            } else if (byteResponse.data != null) {
                try {
                    val decodeWrapper = UniAttribute()
                    decodeWrapper.setEncodeName("UTF-8")
                    decodeWrapper.decode(byteResponse.data)
                    extra = decodeWrapper.get<JceRsp>(key)
                } catch (e: Exception) {
                }
            }
            callback.onFailure(byteResponse.wnsCode, byteResponse.bizCode, byteResponse.msg, extra)
        }
    }

    fun <JceReq : JceStruct, JceRsp : JceStruct> sendCommand(
        cmd: String,
        req: JceReq,
        callback: ResponseCallback<JceRsp>
    ): Int {
        // Returns -1 without calling the callback when the command lacks the vi prefix; a return
        // of 0 means only that the transfer was started.
        if (!cmd.startsWith("vi")) {
            NetworkLog.w("NetworkService", "invalid cmd: $cmd")
            return -1
        }
        // Only the leading vi is replaced; the key comes from the original command, so the prefix
        // never changes it.
        val solvedCmd = cmd.replaceFirst("vi", ReportEnv.getSharedInstance().uploader.wnsProtocolPrefix)
        val key = extractMethodName(cmd)
        val encodeWrapper = UniAttribute()
        encodeWrapper.setEncodeName("UTF-8")
        encodeWrapper.put(key, req)
        val data: ByteArray? = encodeWrapper.encode()
        val serviceHost = ReportEnv.getSharedInstance().uploader.client
        val transferArgs = RemoteData.TransferArgs()
        transferArgs.setCommand(solvedCmd)
        transferArgs.setTimeout(10000)
        transferArgs.setBusiData(data)
        transferArgs.setTraceId(ReportEnv.getSharedInstance().config.traceID)
        // The request type is 0 on the release channel and 1 otherwise.
        transferArgs.setReqType(if (ReportEnv.getSharedInstance().isReleaseChannel) 0 else 1)
        transferArgs.setUid(ReportEnv.getSharedInstance().appId)
        transferArgs.setNeedCompress(true)
        transferArgs.setRetryCount(0)
        transferArgs.setRetryFlag(0)
        transferArgs.setRetryPkgId(System.currentTimeMillis())
        transferArgs.setTlvFlag(false)
        transferArgs.setPriority(0.toByte())
        serviceHost.transfer(transferArgs, object : RemoteCallback.TransferCallback() {
            override fun onTransferFinished(
                transferArgs: RemoteData.TransferArgs,
                transferResult: RemoteData.TransferResult
            ) {
                val wnsCode = transferResult.getWnsCode()
                val bizCode = transferResult.getBizCode()
                val bizMsg = transferResult.getBizMsg()
                val bizData = transferResult.getBizBuffer()
                val wnsResponse =
                    WnsResponse.Builder().setAppCode(transferResult.getAppCode()).setWnsCode(wnsCode)
                        .setBizCode(bizCode).setBizMsg(bizMsg).setResponse(bizData)
                        .build()
                val byteResponse = ByteResponse(wnsCode, bizCode, bizMsg, bizData)
                byteResponse.extra = wnsResponse
                handleResponse(solvedCmd, key, byteResponse, callback)
            }
        })
        return 0
    }
}
