package file.util

import com.lordaren.modular.component.upload.album.data.SamplePictureInfo

/**
 * The picture choosers' keys, codes and helpers (SamplePictureUtilKt.kt's values and functions)
 * under the getter names their callers use.
 */
object SamplePictureUtil {
    /** The extra under which a chooser hands back the picked picture's path. */
    fun getResultKey(): String = RESULT_KEY

    /** The default source of a choice. */
    fun getModeOne(): Int = MODE_ONE

    fun getResultFrom() = RESULT_FROM
    fun getTypeOne() = TYPE_ONE
    fun getTypeTwo() = TYPE_TWO
    fun getSourceOne() = SOURCE_ONE
    fun getRequestCodeOne() = REQUEST_CODE_ONE
    fun getRequestCodeTwo() = REQUEST_CODE_TWO
    fun getRequestCodeThree() = REQUEST_CODE_THREE

    /** The request code of the preview's answer. */
    fun getPreviewRequestCode() = REQUEST_CODE_THREE

    fun cacheSelectedPicId(pic: SamplePictureInfo) = file.util.cacheSelectedPicId(pic)

    fun checkAndRecodePicture(photo: SamplePictureInfo?) = file.util.checkAndRecodePicture(photo)
}
