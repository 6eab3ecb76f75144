/*
 * Holds the source path, file type, business ID and content type for one upload, which can be read
 * through getters but not changed.
 */
package upload

class UploadRequest(
    private val srcPath: String,
    private val fileType: String,
    private val businessId: String,
    private val contentType: String
) {
    fun getBusinessId(): String {
        return businessId
    }

    fun getContentType(): String {
        return contentType
    }

    fun getFileType(): String {
        return fileType
    }

    fun getSrcPath(): String {
        return srcPath
    }
}
