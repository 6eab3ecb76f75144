package upload

import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.common.PermissionUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.upload.ui.PickPhotoActivity
import java.io.File

/**
 * Opens the picture chooser or the camera for a screen, whose onActivityResult gets the result
 * under requestCode. The chooser asks for the storage permission first (request code 17), the
 * camera for the camera permission (request code 2); a screen restarts them when it is granted.
 */
object UploadLauncher {
    fun startChoosePicture(requestCode: Int, activity: BaseActivity?, permissionDenied: () -> Unit) {
        startChooseMultiple(requestCode, 1, activity, permissionDenied)
    }

    fun startChooseMultiple(requestCode: Int, maxCount: Int, activity: BaseActivity?, permissionDenied: () -> Unit) {
        if (activity != null && PermissionUtil.requestStorageRead(activity, permissionDenied)) {
            val intent = Intent(activity, PickPhotoActivity::class.java).putExtra("max_choose_picture_size", maxCount)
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
