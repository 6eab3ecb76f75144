package app.upload

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import app.common.PermissionUtil

/**
 * Opens the system gallery for a screen, whose onActivityResult gets the picked picture's uri
 * under requestCode, once the storage permission (request code 17) is granted.
 */
object PickerLauncher {
    @JvmStatic
    fun launch(requestCode: Int, fragment: Fragment, permissionDenied: (() -> Unit)?) {
        if (PermissionUtil.requestStorageRead(fragment, permissionDenied)) {
            fragment.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode)
        }
    }
}
