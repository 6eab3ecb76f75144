/*
 * Uploads a list of files one after another on a private background thread and reports a single
 * batch result. upload builds one UploadTask per path, each with its own KgUploadService, queues
 * them in tasks and schedules the head; a task removes itself from the queue when its posted run
 * starts, and each success with a URL schedules the next head. A failed file is retried with the
 * same data source until its retries run out, and then the whole batch fails. Final results are
 * posted to the main thread, and release, posted to the handler, then quits the worker thread.
 */
package app.upload

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.env.EnvironmentDelegate
import app.upload.wns.UploadHelper
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.TextWidthUtil
import com.lordaren.modular.component.upload.UploadResult
import app.thread.MainHandler
import util.ThreadUtil
import uploadlistener.UploadTaskListener

class MultiplePictureUploader() {

    companion object {
    }

    /**
     * Retries per file after its first failure; 3 means up to four attempts.
     */
    private var maxRetry = 3
    private var thread: HandlerThread? = null
    private var callback: UploadCallback? = null
    /**
     * Pending tasks; the head leaves the list only when its posted run executes.
     */
    private val tasks = ArrayList<UploadTask>()
    private var handler: Handler? = null
    /**
     * Filled in input order, since the next task starts only after the previous one succeeds.
     */
    private val successUrls = ArrayList<String>()
    /**
     * Batch size; success is reported once successUrls reaches this count.
     */
    private var totalCount = 0

    init {
        UploadHelper.getInstance()
            .setConfig(
                EnvironmentDelegate.getEnvType(),
                EnvironmentDelegate.getAccountId(),
                UploadConfig()
            )
        maxRetry = 3
        thread = HandlerThread("TMELandUploadThread")
        thread?.start()
        // The looper is read right after start; if it is null, the thread is quit and the main
        // looper takes over so posted work still runs.
        val looper = thread?.looper
        if (looper == null) {
            thread?.let { ThreadUtil.quit(it) }
            thread = null
            LogUtil.e(
                "TMELandMultiplePictureUploader",
                "start -> thread start error, so return"
            )
            handler = Handler(Looper.getMainLooper())
        } else {
            handler = Handler(looper)
        }
    }

    private fun addTask(task: UploadTask) {
        LogUtil.i("TMELandMultiplePictureUploader", "[addToTaskList]")
        tasks.add(task)
    }

    /**
     * Called from onSucceed after a URL is stored; scheduling the new head here is what chains the
     * uploads.
     */
    private fun checkAndRunNextTask() {
        LogUtil.i(
            "TMELandMultiplePictureUploader",
            "checkAndRunNextTask -> taskListSize = ${tasks.size}"
        )
        if (tasks.isNotEmpty()) {
            tasks[0].schedule()
        }
    }

    inner class UploadTask(private val path: String, private val dataSource: KgUploadService) {

        /**
         * Posting moves the start of each task onto the handler's thread.
         */
        fun schedule() {
            handler?.post {
                // Removed before uploading, so checkAndRunNextTask later finds the following task
                // at index 0.
                tasks.remove(this)
                upload(dataSource, maxRetry)
            }
        }

        /**
         * retryTimes is the number of retries left. An empty path starts nothing and fails the
         * whole batch.
         */
        fun upload(dataSource: KgUploadService, retryTimes: Int) {
            LogUtil.i("TMELandMultiplePictureUploader", "upload -> path = $path")
            if (path.isEmpty()) {
                MainHandler.getMainHandler().post {
                    callback?.onMultipleResult(MultipleUploadResultInfo(UploadResult.UploadFail, null))
                }
                handler?.post { release() }
                return
            }
            // The listener gets this task and its remaining retries, so onFailed can call upload
            // again with the same data source.
            UploadHelper.getInstance()
                .uploadFileDefault(
                    path, 0, 2118, "", "", dataSource,
                    TaskUploadListener(dataSource, this@MultiplePictureUploader, retryTimes, this)
                )
        }

    }

    /**
     * Nested rather than inner, so it reaches the uploader's private fields through the explicit
     * uploader reference.
     */
    class TaskUploadListener(
        private val dataSource: KgUploadService,
        private val uploader: MultiplePictureUploader,
        private val retryTimes: Int,
        private val task: UploadTask
    ) : UploadTaskListener {
        override fun onProgress(taskId: Long, sendSize: Long, totalSize: Long) {
            LogUtil.i(
                "TMELandMultiplePictureUploader",
                "onProgress -> taskId = $taskId, sendSize = $sendSize, totalSize = $totalSize"
            )

        }

        override fun onConnected(taskId: Long, ip: String?) {

        }

        override fun onControlRsp(taskId: Long, serverTime: Long) {

        }

        override fun onCanceled(taskId: Long, flag: Int, retryCount: Int) {
            LogUtil.i(
                "TMELandMultiplePictureUploader",
                "onCanceled -> taskId = $taskId, retryCount = $retryCount"
            )
            // On cancel the worker thread is released and no batch result is posted.
            uploader.handler?.post {
                uploader.release()
            }
        }

        override fun onStateChanged(taskId: Long, newState: Int) {

        }

        override fun onFailed(
            taskId: Long,
            errorCode: Int,
            subErrorCode: Int,
            errorMsg: String?,
            retryCount: Int,
            coolTime: Int,
            coolMsg: String?,
            jumpUrl: String?
        ) {
            LogUtil.i(
                "TMELandMultiplePictureUploader",
                "onFailed -> taskId = $taskId, errorCode = $errorCode, subErrorCode = $subErrorCode, errorMsg = $errorMsg," +
                        " retryCount = $retryCount, coolTime = $coolTime, coolMsg = $coolMsg"
            )
            // Example with maxRetry 3: attempts run with 3, 2, 1 and 0 retries left; a failure
            // with 0 left fails the batch.
            if (retryTimes > 0) {
                // Runs on the helper's callback thread, not through the handler.
                task.upload(dataSource, retryTimes - 1)
            } else {
                MainHandler.getMainHandler().post {
                    uploader.callback?.onMultipleResult(
                        MultipleUploadResultInfo(
                            UploadResult.UploadFail,
                            null
                        )
                    )
                }
                uploader.handler?.post {
                    uploader.release()
                }
            }
        }

        override fun onSucceed(taskId: Long, totalSize: Long) {
            LogUtil.i(
                "TMELandMultiplePictureUploader",
                "onSucceed -> taskId = $taskId, totalSize = $totalSize"
            )
            // The next task starts only after a non-empty URL. Without one, the batch fails.
            if (!TextWidthUtil.isEmpty(dataSource.uploadUrl)) {
                LogUtil.i(
                    "TMELandMultiplePictureUploader",
                    "success url: ${dataSource.uploadUrl}"
                )
                uploader.successUrls.add(dataSource.uploadUrl!!)
                // Schedules the next task before the count check below; with an empty queue it
                // does nothing.
                uploader.checkAndRunNextTask()
            } else {
                MainHandler.getMainHandler().post {
                    uploader.callback?.onMultipleResult(
                        MultipleUploadResultInfo(UploadResult.UploadFail, null)
                    )
                }
                uploader.handler?.post {
                    uploader.release()
                }
                return
            }
            // Example: with 3 paths, the third success makes the size 3, equal to totalCount, and
            // the batch succeeds.
            if (uploader.successUrls.size == uploader.totalCount) {
                // Passes the uploader's own list, not a copy.
                MainHandler.getMainHandler().post {
                    uploader.callback?.onMultipleResult(
                        MultipleUploadResultInfo(
                            UploadResult.UploadSuccess,
                            uploader.successUrls
                        )
                    )
                }
                uploader.handler?.post {
                    uploader.release()
                }
            }
        }


    }

    /**
     * Every call site posts this to the handler, so it runs after any work already queued on that
     * looper.
     */
    private fun release() {
        LogUtil.i("TMELandMultiplePictureUploader", "[release]")
        thread?.let {
            ThreadUtil.quit(it)
        }
        thread = null
        handler = null
        LogUtil.i("TMELandMultiplePictureUploader", "release end")
    }

    fun upload(
        context: Context,
        collectionUploadUrl: ArrayList<String>,
        uploadCallBack: UploadCallback
    ) {
        // Stored before any task runs, because every result path reads it.
        this.callback = uploadCallBack
        // With an empty list totalCount is 0, no task runs, and success is delivered with an empty list.
        this.totalCount = collectionUploadUrl.size
        for (path in collectionUploadUrl) {
            val dataSource = KgUploadService()
            addTask(UploadTask(path, dataSource))
        }
        startUpload()
    }

    /**
     * Starts only the head; the remaining tasks follow one by one from onSucceed.
     */
    private fun startUpload() {
        LogUtil.i("TMELandMultiplePictureUploader", "[startUpload]")
        if (tasks.isNotEmpty()) {
            tasks[0].schedule()
        } else {
            MainHandler.getMainHandler().post {
                callback?.onMultipleResult(
                    MultipleUploadResultInfo(UploadResult.UploadSuccess, successUrls)
                )
            }
            handler?.post { release() }
        }
    }

}
