package uploadconfig

import app.constants.AppConstants
import app.upload.UploadEnv
import provider.Provider2

/**
 * The upload environment handed to the component-upload task: the app's id, the same one the
 * downloader is set up with.
 */
class UploadConfigProvider : Provider2<UploadEnv> {
    override fun get(): UploadEnv = object : UploadEnv {
        override fun getAppId(): String = AppConstants.FLAG_VERSION.toString()
    }
}
