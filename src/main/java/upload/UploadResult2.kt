/*
 * Holds the URL and optional object key produced by an upload, and compares by value across both
 * fields.
 */
package upload

class UploadResult2(
    private val url: String,
    private val objectKey: String?
) {

    fun getObjectKey(): String? {
        return objectKey
    }

    fun getUrl(): String {
        return url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadResult2) return false
        if (url != other.url) return false
        if (objectKey != other.objectKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // A null object key adds 0, so two results with null keys and equal URLs hash alike,
        // consistent with equals.
        result = 31 * result + (objectKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UploadResult(url=$url, objectKey=$objectKey)"
    }
}
