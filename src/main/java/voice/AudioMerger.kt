package voice

import com.tencent.component.utils.LogUtil
import java.io.File
import java.io.FileOutputStream

/**
 * Joins recordings into one file. The recorder writes AAC in ADTS frames, each with its own header,
 * so the files are joined by appending them in order.
 */
object AudioMerger {
    fun merge(files: Collection<String>, targetPath: String?, callback: (Boolean) -> Unit) {
        val merged = targetPath != null && try {
            FileOutputStream(targetPath).use { out -> files.forEach { File(it).inputStream().use { input -> input.copyTo(out) } } }
            true
        } catch (e: Exception) {
            LogUtil.e("AudioMerger", "merge failed", e)
            false
        }
        callback(merged)
    }
}
