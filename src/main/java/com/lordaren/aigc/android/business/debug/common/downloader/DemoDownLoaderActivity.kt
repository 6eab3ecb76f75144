/*
 * Downloads one file from a fixed URL through the unified download library when the button is
 * pressed, and shows a cancelable progress dialog meanwhile. startDownload builds the dialog,
 * begins the task and stores the id the library returns. The dialog's cancel listener hands that
 * id to cancelDownload, which removes the task. The nested listener shares state with the activity
 * through progressDialog and taskId: progress callbacks update the dialog, and success or failure
 * dismisses it and resets both fields, so a later cancel finds id 0 and does nothing.
 */
package com.lordaren.aigc.android.business.debug.common.downloader

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import com.lordaren.modular.component.framework.ui.BaseActivity
import app.res5.LayoutIds
import app.res5.ViewIds
import kk.design.dialog.ProgressDialog2

@Route(path = DemoDownLoaderActivity.PATH)
class DemoDownLoaderActivity : BaseActivity() {
    /**
     * Null before the first click and again after a download succeeds or fails.
     */
    var progressDialog: ProgressDialog2? = null
    /**
     * Id of the running task, 0 when there is none; cancelDownload acts only on positive values.
     */
    var taskId: Long = 0L

    companion object {
        const val PATH = "/business_debug/downloader"
        const val TAG = "DemoDownLoaderActivity"
        const val URL = "https://download.example/patch/24292/_to_8.3.90.272-_patch"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.demo_downloader_layout)
        findViewById<Button>(ViewIds.download_btn)!!.setOnClickListener {
            startDownload(it)
        }
    }

    override fun pageStyle(): Int = 0

    /**
     * A new dialog is built on each click and replaces the reference. It has not been shown yet,
     * so the isShowing check below passes and every click starts a new task.
     */
    private fun startDownload(view: View) {
        progressDialog = ProgressDialog2.builder(this)
            .setCancelable(true)
            .setCompleteText("下载完成")
            .setLoadingText("正在下载...")
            .create().apply {
                setOnCancelListener {
                    cancelDownload(it)
                }
            }
        progressDialog?.takeIf { !it.isShowing }?.apply {
            show()
            val taskParam = TaskParam
                .Builder()
                .url(URL)
                .taskTag("FILE")
                .filePath(filesDir.absolutePath + "/950484834/1.patch")
                .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH)
            // Out-parameter: beginDownload fills in its taskId, which is read right after the
            // call.
            val taskIdObj = TaskIdObj()
            DownloadInterface.beginDownload(
                taskParam.build(),
                DownloadEventListener(this@DemoDownLoaderActivity),
                taskIdObj
            )
            // Kept so the dialog's cancel listener can remove this exact task.
            taskId = taskIdObj.taskId
            LogUtil.i(TAG, "开始下载 -> $URL , id = $taskId")
        }
    }

    private fun cancelDownload(di: DialogInterface?) {
        // Skips the removal when no task is recorded, for example after a success or failure
        // callback has reset taskId to 0.
        taskId.takeIf { it > 0 }?.let {
            DownloadInterface.removeDownload(it)
            LogUtil.i(TAG, "取消下载 -> $URL , id = $taskId")
        }
    }

    /**
     * Callbacks write back into the activity's fields. Both end states clear the dialog and the id
     * in the same way.
     */
    private class DownloadEventListener(activity: DemoDownLoaderActivity) : IDownloadEvent {

        private val activity: DemoDownLoaderActivity = activity

        override fun onDownloadStart(taskID: Long, taskInfo: TaskInfo?) {
        }

        override fun onDownloadFail(taskID: Long, taskInfo: TaskInfo, code: Int) {
            // Dismisses only if the dialog is still showing, since the user may already have
            // cancelled it.
            activity.progressDialog?.takeIf { it.isShowing }?.dismiss()
            activity.progressDialog = null
            // Reset so that cancelling a later dialog does not try to remove a finished task.
            activity.taskId = 0L
            LogUtil.i(TAG, "下载失败 -> ${taskInfo.url} , id = $taskID")
        }

        override fun onHttpHeaderResp(
            taskID: Long,
            taskInfo: TaskInfo?,
            statusCode: Int,
            headers: MutableMap<String, String>?
        ) {
        }

        override fun onDownloadSuccess(taskID: Long, taskInfo: TaskInfo) {
            activity.progressDialog?.takeIf { it.isShowing }?.dismiss()
            activity.progressDialog = null
            activity.taskId = 0L
            LogUtil.i(TAG, "下载完成 -> ${taskInfo.url} , id = $taskID")
        }

        /**
         * For example, 42.5 becomes 0.425f. Updates are dropped once the dialog is dismissed or
         * set to null.
         */
        override fun onDownloadProgress(taskID: Long, taskInfo: TaskInfo, progress: Double) {
            // progress is reported as a percentage, the dialog takes a 0..1 fraction
            activity.progressDialog?.takeIf { it.isShowing }?.setProgress(progress.toFloat() / 100)
        }

        override fun onStreamData(
            taskID: Long,
            taskInfo: TaskInfo?,
            data: ByteArray?,
            offset: Long,
            length: Long
        ) {
        }
    }
}
