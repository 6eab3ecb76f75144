/*
 * Makes sure voice audio files exist locally, downloading them through DownloadInterface when they
 * are missing, and derives cache paths from message fields. ensureVoiceFile wraps the
 * callback-based downloadVoice in a coroutine and resumes with a DownloadResult. DownloadCallback
 * forwards only the success and failure events to the given lambdas. The path helpers create the
 * audio directory on demand and hash message fields with MD5, so the same fields always map to the
 * same file.
 */
package eden.chat.util

import com.tencent.component.utils.LogUtil
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.modular.common.base.util.FilePathBaseUtil
import com.lordaren.modular.common.base.util.HashUtils
import com.lordaren.modular.common.base.util.TextWidthUtil
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object VoiceDownloadUtil {
    // 日志tag
    private const val TAG = "EdenChat_VoiceDownloadUtil"

    /**
     * Computed once, when the object is initialized, from FilePathBaseUtil's base path.
     */
    private val audioDir = FilePathBaseUtil.getBasePath() + "/audio"

    @JvmStatic
    fun getTag() = TAG

    /**
     * Order of checks: an existing file at filePath is returned as a cache hit, an empty vid fails
     * with code -1, and otherwise vid is downloaded to filePath.
     */
    suspend fun ensureVoiceFile(
        filePath: String, vid: String
    ): DownloadResult {
        // Each branch resumes exactly once; in the download branch the coroutine stays suspended
        // until the library calls one of the callbacks.
        return suspendCoroutine { continuation ->
            if (File(filePath).exists()) {
                LogUtil.i(TAG, "file is exist")
                continuation.resume(DownloadResult(true, filePath, 0, "from cache"))
            } else if (TextWidthUtil.isEmpty(vid)) {
                LogUtil.i(TAG, "unvalid vid: $vid")
                continuation.resume(DownloadResult(false, "", -1, "unvalid vid:"))
            } else {
                // vid is passed as the download URL; on success the result holds the filePath
                // given here, echoed back by DownloadCallback.
                downloadVoice(filePath, vid, { path, _ ->
                    continuation.resume(DownloadResult(true, path, 0, "download success"))
                }, { _, _ ->
                    continuation.resume(DownloadResult(false, "", -1, "download fail"))
                })
            }
        }
    }

    fun downloadVoice(
        filePath: String,
        url: String,
        successCallback: (filePath: String, url: String) -> Unit,
        errorCallback: (filePath: String, url: String) -> Unit
    ) {
        // The callback keeps filePath and url so it can hand them back to the lambdas.
        val callback = DownloadCallback(
            successCallback = successCallback,
            filePath = filePath,
            url = url,
            errorCallback = errorCallback
        )
        DownloadInterface.beginDownload(
            TaskParam.Builder().filePath(filePath).url(url).build(),
            callback,
            TaskIdObj()
        )
    }

    /**
     * Hashes msgID, the timestamp and the text; a null textElem adds the literal "null". Unlike
     * contentAudioPath, no file extension is appended.
     */
    fun groupVoicePath(groupChatModel: GroupChatModel): String {
        val file = File(audioDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        return "$audioDir/${
            HashUtils.md5(
                "${groupChatModel.model.msgID}__${groupChatModel.timestampMillis}${groupChatModel.textElem?.text}"
            )
        }"
    }

    /**
     * Hashes summary, timestamp and content, joined with "__" after the summary, and appends no
     * extension.
     */
    fun edenChatVoicePath(edenChatModel: EdenChatModel): String {
        val file = File(audioDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        return "$audioDir/${
            HashUtils.md5(
                "${edenChatModel.summary}__${edenChatModel.timestamp}${edenChatModel.content}"
            )
        }"
    }

    /**
     * Equal content always yields the same .m4a path, so a later ensureVoiceFile call finds the
     * cached file.
     */
    fun contentAudioPath(content: String): String {
        val file = File(audioDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        return "$audioDir/${HashUtils.md5(content)}.m4a"
    }


    /**
     * A failure carries an empty filePath and errorCode -1; a success carries errorCode 0.
     */
    class DownloadResult(
        val isSuccess: Boolean, val filePath: String, val errorCode: Int, val errorMsg: String
    ) {
        override fun toString(): String {
            return "downloadResult: isSuc->${isSuccess}" + "  ->${filePath}" + "  errCode->${errorCode}" + "  errMsg->${errorMsg}"
        }

    }

    /**
     * The lambdas receive the filePath and url given at construction, not values taken from
     * TaskInfo.
     */
    class DownloadCallback(
        private val successCallback: ((filePath: String, url: String) -> Unit),
        private val filePath: String,
        private val url: String,
        private val errorCallback: ((filePath: String, url: String) -> Unit)
    ) : IDownloadEvent {
        /**
         * Start, header, stream and progress events are ignored; only success and failure reach
         * the lambdas.
         */
        override fun onDownloadStart(p0: Long, p1: TaskInfo?) {
        }

        override fun onHttpHeaderResp(p0: Long, p1: TaskInfo?, p2: Int, p3: MutableMap<String, String?>?) {
        }

        override fun onStreamData(p0: Long, p1: TaskInfo?, p2: ByteArray?, p3: Long, p4: Long) {
        }

        override fun onDownloadProgress(p0: Long, p1: TaskInfo?, p2: Double) {
        }

        override fun onDownloadSuccess(p0: Long, p1: TaskInfo?) {
            LogUtil.e(getTag(), "onDownloadSuccess() called with: p0 = $p0, p1 = $p1")
            successCallback(filePath, url);
        }

        /**
         * The failure code p2 is only logged and is not passed to errorCallback.
         */
        override fun onDownloadFail(p0: Long, p1: TaskInfo?, p2: Int) {
            LogUtil.e(getTag(), "onDownloadFail() called with: p0 = $p0, p1 = $p1, p2 = $p2")
            errorCallback(filePath, url);
        }

    }
}
