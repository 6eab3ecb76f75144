/*
 * Receives upload progress and final single or batch results.
 */
package app.upload

interface UploadCallback {

    fun onSingleResult(uploadResult: SingleUploadResultInfo)

    fun onMultipleResult(uploadResult: MultipleUploadResultInfo)

    fun onProgress(process:Float)
}
