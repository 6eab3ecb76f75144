/*
 * Turns download-library events into DownloadCallback calls. startDownload stores the url, path
 * and listener in fields and creates one adapter per task. The adapter is kept in tasks only when
 * the library accepts the task, and it removes itself on success or failure. cancelDownload looks
 * up the task by the last stored url, then clears all state through reset.
 */
package app.download

import android.util.Log
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import java.util.LinkedList

class VideoDownloader {
    companion object

    private var listener: DownloadCallback? = null
    private var storagePath: String? = null
    private var url: String? = null
    /**
     * Holds the adapters of accepted tasks. Every access locks the list itself, because adapters
     * remove themselves from it inside their own callbacks.
     */
    private val tasks = LinkedList<IDownloadEvent>()

    fun startDownload(url: String, storagePath: String, listener: DownloadCallback) {
        this.listener = listener
        this.storagePath = storagePath
        this.url = url
        val param = TaskParam.Builder()
            .url(url)
            .taskTag("VideoDownloader")
            .filePath(this.storagePath)
            .priority(TaskParam.TaskPriority.TASK_PRIOTITY_NORMAL)
            .build()
        val taskIdObj = TaskIdObj()
        // The adapter copies storagePath when it is constructed, so it has to be built after the
        // field is assigned above.
        val b = DownloadEventAdapter(listener)
        // 1000 is the download library's success code
        if (DownloadInterface.beginDownload(
                param,
                b,
                taskIdObj
            ) == 1000
        ) {
            synchronized(tasks) {
                tasks.addLast(b)
            }
        }
    }

    fun reset() {
        this.listener = null
        this.storagePath = null
        this.url = null
        synchronized(tasks) {
            this.tasks.clear()
        }
    }

    fun cancelDownload() {
        val taskIdObj = TaskIdObj()
        // The url is the one from the latest startDownload; after reset it is null.
        val ret = DownloadInterface.getTaskIDFromURL(url, taskIdObj)

        if (ret == 1000) {
            DownloadInterface.removeDownload(taskIdObj.taskId)
        }else {
            Log.e("VideoDownloader", "cancelDownload fail, url=$url, ret=$ret")
        }

        val listener = this.listener
        // The listener is captured before reset nulls the field. onFailure is still reported, even
        // when the library found no task for the url.
        reset()
        listener?.onFailure(Exception("download failed for stop"))
    }

    inner class DownloadEventAdapter(val listener: DownloadCallback) : IDownloadEvent {
        private val path = storagePath

        override fun onDownloadSuccess(taskID: Long, taskInfo: TaskInfo) {
            // The path is taken when the adapter is created, so a later reset or startDownload
            // does not change it.
            listener.onSuccess(path)
            synchronized(tasks) {
                tasks.remove(this)
            }
        }

        override fun onDownloadProgress(taskID: Long, taskInfo: TaskInfo, progress: Double) {
            // The library reports percent, so 50.0 becomes 0.5f.
            listener.onProgress((progress / 100.0).toFloat())
        }

        override fun onDownloadStart(taskID: Long, taskInfo: TaskInfo) {
        }

        override fun onDownloadFail(taskID: Long, taskInfo: TaskInfo, errCode: Int) {
            listener.onFailure(Exception("$errCode"))
            synchronized(tasks) {
                tasks.remove(this)
            }
        }

        override fun onHttpHeaderResp(
            taskID: Long,
            taskInfo: TaskInfo,
            httpCode: Int,
            respHeaderMap: MutableMap<String, String>
        ) {
        }

        override fun onStreamData(
            taskID: Long,
            taskInfo: TaskInfo,
            data: ByteArray,
            dataLen: Long,
            offset: Long
        ) {
        }

    }
}
