/*
 * Batch outcome; collection holds uploaded URLs, null on failure.
 */
package app.upload

import com.lordaren.modular.component.upload.UploadResult

data class MultipleUploadResultInfo(var uploadResult: UploadResult, var collection: ArrayList<String>?)
