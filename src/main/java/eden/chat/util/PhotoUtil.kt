/*
 * Builds local photo paths under the resource directory and defines the result type that photo
 * uploads return.
 */
package eden.chat.util

import app.resource2.EdenResourceDir
import java.io.File
import kotlin.coroutines.suspendCoroutine

object PhotoUtil {
    class UploadResult {
        // 是否成功
        var isSuccess: Boolean = false
        var url: String? = null
        // 错误码
        var errorCode: Int = 0;
        // 错误信息
        var errorMsg: String? = null

        override fun toString(): String {
            return "UploadResult: isSuc->${isSuccess}" + "  url->${url}" + "  errCode->${errorCode}" + "  errMsg->${errorMsg}";
        }
    }

    private const val TAG = "EdenChat_EdenPhotoUtil"
    /**
     * Set once, when the object is first used, from EdenResourceDir.resourceDir as it is at that
     * moment.
     */
    val photoDir = EdenResourceDir.resourceDir + File.separator + "photo"

    /**
     * An id of "abc" maps to photoDir/abc.jpg; the id is neither checked nor escaped.
     */
    fun getPhotoPath(id: String): String =
            photoDir + File.separator + id + ".jpg"

    suspend fun uploadPhoto(path: String): UploadResult {
        return suspendCoroutine { }
    }
}
