package brilarex

import com.google.gson.annotations.SerializedName

/**
 * Download entity
 */
data class JalderelDownloadFile(
    @SerializedName("downloadUrl")
    val downloadUrl: String? = null,

    /**
    * File md5, used for verification and filename
    */
    @SerializedName("md5")
    val md5: String? = null,

    /**
    * Save path, sub-directory under the cache directory
    */
    @SerializedName("path")
    val path: String? = null,

    /**
    * File extension, appended to the file name after a dot
    */
    @SerializedName("ext")
    val ext: String? = ""
)
