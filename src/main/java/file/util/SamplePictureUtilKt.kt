/*
 * Prepares a chosen picture before use. checkAndRecodePicture validates the local file and reads
 * its dimensions. When recoding is needed, it decodes the picture downsampled, rotates it by its
 * EXIF angle and passes it to compressPhoto. compressPhoto writes a JPEG into the previews
 * directory and moves the picture's local path to it only if the output is valid.
 * cacheSelectedPicId separately stores a picture's number in local storage.
 */
package file.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.WorkerThread
import androidx.lifecycle.ViewModelProviders
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.BitmapRotation
import com.lordaren.modular.common.base.util.FileUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.RecordPhotoChooseDataSourceModule
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import toast.ToastUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import module.LocalStorageManager

val TYPE_ONE = 1
val TYPE_TWO = 2
val SOURCE_ONE = 1
val SOURCE_TWO = 1
val SOURCE_TWO_ALT = 2
val REQUEST_CODE_ONE = 298
val REQUEST_CODE_TWO = 299
val REQUEST_CODE_THREE = 300
val RESULT_KEY = "result_key"
val RESULT_FROM = "result_from"
val MODE_ONE = 1
val LOG_TAG = "SamplePictureInfoCommon"
private val MAX_FILE_SIZE = 10 * 1024 * 1024   //用于图片压缩，单张图最大10M
private val MAX_SAMPLE_BYTES = 300 * 1024   //用于图片压缩，单张图最大300KB

/**
 * Only pictures whose mFrom equals SOURCE_TWO_ALT, whose iNo is not -1 and whose id is non-empty
 * are cached; iNo is stored as the bytes of its decimal text, so 12 is written as "12".
 */
fun cacheSelectedPicId(pic: SamplePictureInfo) {
    if (pic.mFrom == SOURCE_TWO_ALT && pic.iNo != -1) {
        val picId = pic.mPicId
        if (picId.isNullOrEmpty()) {
            return
        }
        // Missing or unavailable storage turns the call into a silent no-op.
        val localStorage = LocalStorageManager.Companion.getInstance().getStorage("record_preview_selected_pic_ino") ?: return
        if (!localStorage.isAvailable) {
            return
        }
        localStorage.put(picId, pic.iNo.toString().toByteArray())
    }
}

/**
 * 功能描述：检查和转码图片
 */
@WorkerThread
fun checkAndRecodePicture(photo: SamplePictureInfo?): SamplePictureInfo? {
    if (photo == null) {
        return null
    }

    // Small-URL sources are returned unchanged, with no file check or recoding.
    if (photo.isSmallUrlSource) {
        return photo
    }

    val path = photo.mLocalPath

    // A missing path, a missing file or a zero-length file all yield null, which means the picture
    // is rejected.
    if (path.isNullOrEmpty()) {
        LogUtil.i(LOG_TAG, "checkSamplePictureAndRecode path is empty")
        return null
    } else if (!File(path).exists() || File(path).length() == 0L) {
        LogUtil.i(LOG_TAG, "checkSamplePictureAndRecode File not exist")
        return null
    }

    val options = BitmapFactory.Options()
    // Bounds-only decoding reads the size without allocating pixels, so the dimensions are set
    // even when no recoding follows.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(path, options)
    photo.iWidth = options.outWidth
    photo.iHeight = options.outHeight

    LogUtil.i(LOG_TAG, "checkSamplePictureAndRecode original " +
            "outWidth: ${options.outWidth}, outHeight: ${options.outHeight}, " +
            "outMimeTy: ${options.outMimeType}, size: ${File(path).length()}")

    // Recoding runs when mFrom is 1, when FileTypeUtil rejects the file as an image, or when the
    // file is at least MAX_SAMPLE_BYTES; otherwise the photo is returned with only its dimensions
    // updated.
    if (photo.mFrom == 1 || !FileTypeUtil.isImageFile(path) || File(path).length() >= MAX_SAMPLE_BYTES) {
        // Without a dot, the whole lowercased path becomes the suffix; the suffix only feeds the
        // png check in compressPhoto.
        val suffix = path.substring(path.lastIndexOf(".") + 1).toLowerCase()
        val degree = BitmapRotation.getExifRotation(path)   //获取旋转角度
        // Each side gives its truncated ratio to 720 and the smaller ratio wins: 4000x3000 gives 5
        // and 4, so inSampleSize is 4, while a side of 1439 or less forces 1.
        val sizeChange = if (options.outWidth > 720) (options.outWidth / 720.0f).toInt() else 1
        val scale = if (options.outHeight > 720) (options.outHeight / 720.0f).toInt() else 1
        options.inSampleSize = sizeChange.coerceAtMost(scale)
        LogUtil.i(LOG_TAG, "checkAndRecodePictureType start compress one Photo, " +
                "inSampleSize: ${options.inSampleSize}")
        //以及实际拉取bitmap
        options.inJustDecodeBounds = false
        var bitmap = BitmapFactory.decodeFile(path, options)
        LogUtil.i(LOG_TAG, "checkAndRecodePictureType after size compress , " +
                "outWidth: ${bitmap?.width}, outHeight: ${bitmap?.height}")
        // A failed decode shows a toast and returns null, unlike the earlier file checks, which
        // only log.
        if (bitmap != null && !bitmap.isRecycled) {
            if (degree != 0) {
                LogUtil.i(LOG_TAG, "degree:$degree")
                bitmap = BitmapRotation.rotateBitmap(bitmap, degree)
            }
            // Dimensions are read again after sampling and rotation, so a 90-degree rotation swaps
            // the values read from the bounds.
            photo.iWidth = bitmap!!.width
            photo.iHeight = bitmap.height
            // Compression failures are not reported back; the photo is still returned with its
            // original mLocalPath.
            compressPhoto(getFileNameWithoutExtension(path), suffix, bitmap, photo)
        } else {
            LogUtil.i(LOG_TAG, "checkSamplePictureAndRecode bitmap is null")
            ToastUtil.show("图片格式错误，请选择其他图片")
            return null
        }
    }
    return photo
}

/**
 * 功能描述：也处理png
 *
 * @param name 文件名字
 * @param suffix 后缀名
 * @param bitmap 位图
 * @param photoInfo 图片信息
 */
@WorkerThread
fun compressPhoto(name: String, suffix: String, bitmap: Bitmap?, photoInfo: SamplePictureInfo) {
    if (bitmap != null && !bitmap.isRecycled) {
        var bmp = bitmap
        // JPEG has no alpha, so a png is copied to RGB_565, filled white and redrawn, which turns
        // transparent areas white.
        if (suffix == "png") {
            val newb = bmp.copy(Bitmap.Config.RGB_565, true)!!
            val canvas = Canvas(newb)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bmp, 0f, 0f, null)
            bmp = newb
        }

        // The output reuses the source name with a .jpg extension, and any existing file at that
        // path is deleted before writing.
        val path = FileUtil.getPreviewsPhotoDir() + File.separator + name + ".jpg"
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        var out: BufferedOutputStream? = null
        try {
            out = BufferedOutputStream(FileOutputStream(file))
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 85, out)) throw IOException("JPEG compress failed")
            // The quality-85 output is checked once; if it is missing, empty or at least
            // MAX_FILE_SIZE, it is deleted and rewritten at quality 50, and that second result is
            // not checked again.
            if (!isFileValid(path) || File(path).length() >= MAX_FILE_SIZE) {
                LogUtil.i(LOG_TAG, "compressPhoto again")
                if (File(path).exists()) {
                    File(path).delete()
                }
                out.flush()
                out.close()
                val outOf10 = File(path)
                out = BufferedOutputStream(FileOutputStream(outOf10))
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 50, out)) throw IOException("JPEG compress failed")
            }
            LogUtil.i(LOG_TAG, "compressPhoto tmpUrl:$path， result file length: ${File(path).length()}")
            out.flush()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                file.delete()
            }
        }
        // mLocalPath changes only if the output exists with nonzero length, because isFileValid
        // deletes a zero-length output here.
        if (!TextUtils.isEmpty(path) && isFileValid(path)) {
            photoInfo.mLocalPath = path
            LogUtil.i(LOG_TAG, "compress one pic really success")
        }
    }
}

/**
 * Returns an empty string unless the file exists and the path has a dot; otherwise it strips the
 * last extension from the name, so /a/IMG_1.2.jpg gives IMG_1.2.
 */
fun getFileNameWithoutExtension(path: String): String {
    var fileName = ""
    if (File(path).exists() && path.contains(".")) {
        fileName = File(path).name
        if (!fileName.contains(".")) {
            return ""
        }
        fileName = fileName.substring(0, fileName.lastIndexOf("."))
    }
    return fileName
}

/**
 * Null or empty paths are invalid, and a zero-length file is deleted as a side effect, so the
 * result is true only for an existing non-empty file.
 */
fun isFileValid(mLocalPath: String?): Boolean {
    if (mLocalPath == null || mLocalPath.isEmpty()) {
        return false
    }
    try {
        if (File(mLocalPath).exists() && File(mLocalPath).length() <= 0) {
            File(mLocalPath).delete()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return File(mLocalPath).exists()
}

/**
 * 通过 fragment 拉取 RecordPhotoChooseDataSourceModule
 */
fun BaseFragment.getRecordPhotoChooseDataSourceModule(): RecordPhotoChooseDataSourceModule {
    // ViewModelProviders.of(this) scopes the module to this fragment, so repeated calls on the
    // same fragment return the same instance.
    return ViewModelProviders.of(this).get(RecordPhotoChooseDataSourceModule::class.java)
}
