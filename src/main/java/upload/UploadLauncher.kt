package upload

import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.common.PermissionUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.upload.ui.PickPhotoActivity
import com.lordaren.modular.component.upload.ui.avatar.TownAvatarPictureChooseActivity
import com.lordaren.modular.component.upload.ui.tmeland.TmeLandLocalPictureChooseActivity
import com.lordaren.modular.component.upload.ui.tmeland.TmeLandLocalVerticalPictureChooseActivity
import java.io.File

/**
 * Opens the picture chooser or the camera for a screen, whose onActivityResult gets the result
 * under requestCode. The choosers ask for the storage permission first (request code 17), the
 * camera for the camera permission (request code 2); a screen restarts them when it is granted.
 */
object UploadLauncher {
    /** The avatar chooser: one picture, cropped square, whose path comes back under the result key. */
    fun startChoosePicture(requestCode: Int, activity: BaseActivity?, permissionDenied: () -> Unit) {
        if (activity != null && PermissionUtil.requestStorageRead(activity, permissionDenied)) {
            activity.startActivityForResult(Intent(activity, TownAvatarPictureChooseActivity::class.java), requestCode)
        }
    }

    /** The album screen: one picture, uncropped, whose path comes back under the result key. */
    fun startChooseFromAlbum(requestCode: Int, activity: BaseActivity?, permissionDenied: () -> Unit) {
        if (activity != null && PermissionUtil.requestStorageRead(activity, permissionDenied)) {
            activity.startActivityForResult(Intent(activity, PickPhotoActivity::class.java), requestCode)
        }
    }

    /** The multi-picture chooser answers with a ChoosePhotoFragmentResultParam of up to maxCount pictures. */
    fun startChooseMultiple(requestCode: Int, maxCount: Int, activity: BaseActivity?, permissionDenied: () -> Unit) {
        if (activity != null && PermissionUtil.requestStorageRead(activity, permissionDenied)) {
            val intent = Intent(activity, TmeLandLocalVerticalPictureChooseActivity::class.java)
                .putExtra(TmeLandLocalVerticalPictureChooseActivity.KEY_MAX_CHOOSE_PICTURE_SIZE, maxCount)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /** The landscape twin of [startChooseMultiple], six pictures a row. */
    fun startChooseMultipleHorizontal(requestCode: Int, maxCount: Int, activity: BaseActivity?, permissionDenied: () -> Unit) {
        if (activity != null && PermissionUtil.requestStorageRead(activity, permissionDenied)) {
            val intent = Intent(activity, TmeLandLocalPictureChooseActivity::class.java)
                .putExtra(TmeLandLocalPictureChooseActivity.KEY_MAX_CHOOSE_PICTURE_SIZE, maxCount)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Returns the path the camera writes the picture to; empty when nothing was started.
     */
    fun startCapture(requestCode: Int, activity: BaseActivity?): String {
        if (activity == null || !PermissionUtil.requestCamera(activity, null)) {
            return ""
        }
        val file = File(File(activity.cacheDir, "capture").apply { mkdirs() }, "capture_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), requestCode)
        return file.path
    }
}
