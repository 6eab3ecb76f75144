package util

import android.graphics.Bitmap
import android.util.Base64
import app.log.KnLog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object FileUtil {
    private val TAG = "FileUtil"
    /**
     * 将位图转换为 Base64 字符串。
     *
     * @param bitmap 要转换的 [Bitmap] 对象。
     * @return Base64 编码的字符串，如果编码结果为 null 则返回空字符串。
     */
    fun toBase64(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bytes = baos.toByteArray()
        // DEFAULT inserts line breaks into the output rather than one unbroken line.
        return Base64.encodeToString(bytes, Base64.DEFAULT) ?: ""
    }

    /**
     * 保存位图到指定路径。
     *
     * @param path 保存位图的文件路径。
     * @param bitmap 要保存的 [Bitmap] 对象。
     */
    fun saveBitmap(path: String, bitmap: Bitmap) {
        // Failures such as a missing parent directory are only logged; the caller is not told.
        runCatching {
            FileOutputStream(File((path))).use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
            }
        }.onFailure {
            KnLog.errorWithThrowable(TAG, "保存图片时出错", it)
        }
    }

}
