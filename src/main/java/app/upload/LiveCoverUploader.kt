/*
 * Uploads one file and reports to an UploadCallback: progress as a fraction from 0 to 1, then one
 * final success or failure result posted to the main thread. Each call builds a fresh
 * KgUploadService and hands the same instance to both the helper and the listener, so onSucceed
 * reads the URL that this upload decoded. The helper is configured in the object's init, which
 * runs before the first upload.
 */
package app.upload

import android.content.Context
import app.env.EnvironmentDelegate
import app.upload.wns.UploadHelper
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.upload.UploadResult
import app.thread.MainHandler
import uploadlistener.UploadTaskListener

object LiveCoverUploader {

    //region 上传
    private fun uploadFile(
        filePath: String,
        uploadCallBack: UploadCallback
    ) {
        // A new data source per call, so one upload's URL is not read as another's.
        val dataSource = KgUploadService()
        UploadHelper.getInstance().uploadFileDefault(
            filePath, 0, 2118, "", "", dataSource,
            UploadListener(uploadCallBack, dataSource)
        )
    }

    class UploadListener(
        private val uploadCallBack: UploadCallback,
        private val dataSource: KgUploadService
    ) :
        UploadTaskListener {
        override fun onConnected(taskId: Long, ip: String?) {
            LogUtil.i(
                "UploadManager",
                "#livecover doUpload#onConnected taskId=$taskId"
            )
        }

        override fun onProgress(taskId: Long, sendSize: Long, totalSize: Long) {
            // Example: 512 of 2048 bytes gives 0.25; a positive sendSize with totalSize 0 gives
            // Infinity, which the clamp below turns into 1.0.
            var percent = sendSize.toFloat() / totalSize
            // Keeps the value within 0..1; 1.2 becomes 1.0 and -0.1 becomes 0.0.
            percent = if (percent < 0.0f) {
                0.0f
            } else if (percent > 1.0f) {
                1.0f
            } else {
                percent
            }
            // Delivered on the helper's callback thread, unlike the final results, which are
            // posted to the main thread.
            uploadCallBack.onProgress(percent)
        }

        override fun onSucceed(taskId: Long, totalSize: Long) {
            LogUtil.i(
                "UploadManager",
                "#livecover doUpload#onSucceed taskId=$taskId ,totalSize=$totalSize"
            )
            // Reports success even when uploadUrl is still empty or null because the finish
            // response carried no URL.
            MainHandler.getMainHandler().post {
                uploadCallBack.onSingleResult(
                    SingleUploadResultInfo(
                        UploadResult.UploadSuccess,
                        dataSource.uploadUrl
                    )
                )
            }
        }

        override fun onFailed(
            taskId: Long,
            errCode: Int,
            subErrCode: Int,
            errMsg: String?,
            retryCount: Int,
            coolTime: Int,
            coolMsg: String?,
            jumpUrl: String?
        ) {
            LogUtil.e(
                "UploadManager",
                "#livecover doUpload#onFailed: taskId=$taskId , errCode=$errCode " +
                        ",subErrCode=$subErrCode , errMsg=$errMsg , retryCount=$retryCount " +
                        ",coolTime=$coolTime , coolMsg=$coolMsg , jumpUrl=$jumpUrl"
            )
            // Failure carries an empty URL, not null.
            MainHandler.getMainHandler().post {
                uploadCallBack.onSingleResult(
                    SingleUploadResultInfo(
                        UploadResult.UploadFail,
                        ""
                    )
                )
            }
        }

        override fun onCanceled(taskId: Long, flag: Int, tryCount: Int) {
            LogUtil.w(
                "UploadManager",
                "#livecover doUpload#onCanceled $taskId"
            )
        }

        override fun onStateChanged(taskId: Long, newState: Int) {
            LogUtil.i(
                "UploadManager",
                "#livecover doUpload#onStateChanged taskId=$taskId , newState=$newState"
            )
        }

        override fun onControlRsp(taskId: Long, updateTime: Long) {

        }

    }
    //endregion


    fun upload(context: Context, targetFilePath: String, uploadCallBack: UploadCallback) {
        uploadFile(targetFilePath, uploadCallBack)
    }

    /**
     * Runs on first access to the object, so the helper is configured before the first uploadFile
     * call.
     */
    init {
        UploadHelper.getInstance().setConfig(EnvironmentDelegate.getEnvType(), EnvironmentDelegate.getAccountId(), UploadConfig())
    }
}
