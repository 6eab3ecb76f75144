/*
 * Single upload outcome; url is empty on failure.
 */
package app.upload

import com.lordaren.modular.component.upload.UploadResult

data class SingleUploadResultInfo(var uploadResult: UploadResult, var url: String?)
