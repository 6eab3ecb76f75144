/*
 * Uploads a local file to COS in two asynchronous steps. upload checks that the file exists,
 * hashes it with MD5 and sends a GenerateCosAuthReq through WnsCall. CredentialCallback stores the
 * returned GenerateCosAuthRsp in authRsp and then calls uploadToCos, which builds a CosXmlService
 * from that response's region, bucket and objectKey and puts the file. The caller's UploadCallback
 * receives the CDN URL and object key, or an UploadError. authRsp is state shared across the
 * object, and uploadToCos depends on it being written first.
 */
package com.lordaren.aigc.android.common.utils.cos

import app.context2.AppContext
import app.media.util.Md5Util
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.transfer.TransferConfig
import com.lordaren.modular.common.base.util.FileUtil
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.wns.network.call.WnsCall
import dorraren.GenerateCosAuthReq
import dorraren.GenerateCosAuthRsp
import upload.CosSessionCredentialProvider
import upload.UploadCallback
import upload.UploadRequest
import upload.UploadResult2
import java.io.File

/**
 * Description: 上传cos 工具
 */
object UploadCosHelper {

    private const val TAG = "UploadCosHelper"

    /**
     * Holds the most recent credentials response. It is null until the first successful auth call
     * and is overwritten by each later one.
     */
    private var authRsp: GenerateCosAuthRsp? = null

    /**
     * Returns whatever authRsp holds at the moment of the call, so the result may come from an
     * earlier upload or be null.
     */
    fun getCurrentAuthRsp(): GenerateCosAuthRsp? {
        return authRsp
    }

    /**
     * Returns before the upload finishes, except when the file is missing. In that case onError
     * runs synchronously on the calling thread.
     */
    fun upload(
        uploadData: UploadRequest, uploadListener: UploadCallback
    ) {
        uploadFile(uploadData, uploadListener)
    }

    /**
     * Carries the request and listener across the asynchronous auth call, so that its success path
     * can start the COS upload.
     */
    private class CredentialCallback constructor(
        private val uploadData: UploadRequest, private val uploadListener: UploadCallback
    ) : WnsCall.Callback2<GenerateCosAuthRsp> {
        override fun onSuccess(response: GenerateCosAuthRsp) {
            LogUtil.i(TAG, "fetchNewCredentials success")
            authRsp = null
            // Must be written before uploadToCos runs, because that method reads region, bucket
            // and objectKey from authRsp rather than from response.
            authRsp = response

            // Only the CDN URL is passed directly, and it becomes the URL handed to the listener
            // on success.
            uploadToCos(
                uploadData.getSrcPath(),
                uploadData.getContentType(),
                response.CDN,
                uploadListener
            )
        }

        override fun <JceRsq : JceStruct> onFailure(
            call: WnsCall<JceRsq>, errCode: Int, errMsg: String?
        ) {
            LogUtil.i(TAG, "fetchNewCredentials onFailure")
            // Every auth failure is reported as NET_ERROR on the main thread, whatever its
            // errCode.
            ThreadUtils2.runOnMainThread { uploadListener.onError(UploadError.NET_ERROR) }
        }
    }

    private fun uploadFile(
        uploadData: UploadRequest, uploadListener: UploadCallback
    ) {
        LogUtil.i(
            TAG, "fetchConfig filepath: ${uploadData.getSrcPath()} "
        )

        val credentialCallback = CredentialCallback(uploadData, uploadListener)

        // A missing file reports FILE_NOT_FOUND before any network call.
        val mediaFile = File(uploadData.getSrcPath())
        if (!mediaFile.exists()) {
            uploadListener.onError(UploadError.FILE_NOT_FOUND)
            return
        }

        // The file's MD5 goes into the auth request with the business id and file type.
        val md5ed = Md5Util.md5Of(mediaFile)

        val req = GenerateCosAuthReq(
            uploadData.getBusinessId(), uploadData.getFileType(), md5ed
        )

        // The auth request runs asynchronously, and credentialCallback continues the flow on
        // either outcome.
        WnsCall.newBuilder("*.infra_cos.webapp.generate_cos_auth".replace("*", "vi"), req).setRetryCount(1).setLifeType(1).build()
            .enqueue(credentialCallback)
    }


    private fun uploadToCos(
        srcPath: String, contentType: String, cdnUrl: String?, uploadListener: UploadCallback
    ) {

        val transferConfig = TransferConfig.Builder().build()

        val serviceConfig = CosXmlServiceConfig.Builder().setRegion(authRsp?.region)
            .isHttps(true)
            .addHeader("contentType",contentType)
            .builder()

        // Read once, so that the success callback reports the same key that was used for the put.
        val objectKey = authRsp?.objectKey
        val putObjectRequest = PutObjectRequest(
            authRsp?.bucket, objectKey
                , srcPath
        )
        // The object is sent with the caller's contentType as its Content-Type.
        putObjectRequest.setRequestHeaders("Content-Type", contentType, false)
        val cosXmlService = CosXmlService(
            AppContext.getContext(), serviceConfig,
            CosSessionCredentialProvider()
        )
        // Both outcomes are posted to the main thread, and any COS client or service failure
        // becomes NET_ERROR.
        cosXmlService.putObjectAsync(putObjectRequest, object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                LogUtil.i(TAG, "upload success url: ${result?.accessUrl}")
                ThreadUtils2.runOnMainThread {
                    if (cdnUrl != null) {
                        uploadListener.onSuccess(UploadResult2(cdnUrl, objectKey))
                    }
                }

                // Runs on the COS callback thread after the main-thread post has been queued, and
                // receives the path of the file just uploaded.
                FileUtil.ensureNoFile(
                    File(
                        srcPath
                    )
                )
            }

            override fun onFail(
                request: CosXmlRequest?, clientException: CosXmlClientException?, serviceException: CosXmlServiceException?
            ) {
                ThreadUtils2.runOnMainThread { uploadListener.onError(UploadError.NET_ERROR) }
            }

        })
    }
}
