/*
 * Downloads a dynamic APK through the repository, copies its body to the path in DownloadParams
 * and returns that path as Success. A failed fetch returns its error, or an empty Throwable if
 * there is none. A missing body returns Failure before the file is opened. Exceptions during
 * copying become Failure, and the stream is closed either way.
 */
package hotreload

import app.common.result.Result2
import app.log.KnLog

import com.lordaren.aigc.android.component.knative.core.UseCase
import com.lordaren.aigc.android.component.knative.core.feat.jalderel.JalderelApiRepository

import java.io.FileOutputStream
import java.io.InputStream


class GetDynamicApkUseCase(
    private val repository: JalderelApiRepository
) : UseCase<Result2<String, Throwable>, DownloadParams>() {

    companion object {
        private const val TAG = "GetDynamicApk"
    }

    override suspend fun execute(params: DownloadParams): Result2<String, Throwable> {
        KnLog.info(TAG, "GetHotReloadApk with $params")
        val result = repository.fetchDynamicApk(url = params.url)

        if (result.isFailure) {
            KnLog.error(TAG, "Case GetHotReloadApk failed! error: $result")
            return Result2.Failure(result.errorOrNull() ?: Throwable())
        }

        var inputStream: InputStream? = null
        return try {
            inputStream = result.valueOrNull()?.byteStream() ?: return Result2.Failure(Throwable("Error InputStream"))
            // Copy the downloaded body to the target path
            FileOutputStream(params.path).use { fileOutputStream: FileOutputStream ->
                val byteArray = ByteArray(4096)
                var length: Int
                // Each read fills at most 4096 bytes and length holds the real count, so a
                // 10000-byte body writes 4096, 4096, then 1808; -1 ends the loop.
                while (inputStream.read(byteArray).also { length = it } != -1) {
                    fileOutputStream.write(byteArray, 0, length)
                }
                fileOutputStream.flush()
            }
            KnLog.info(TAG, "download success with $params")
            Result2.Success(params.path)
        } catch (e: Exception) {
            KnLog.error(TAG, "download failed with $params, error:$e")
            Result2.Failure(e)
        } finally {
            inputStream?.close()
        }
    }
}
