package brilarex

import p6.c_2

/**
 * Download entity
 */
data class JalderelDownloadFile(
    @c_2("downloadUrl")
    val downloadUrl: String? = null,

    /**
    * File md5, used for verification and filename
    */
    @c_2("md5")
    val md5: String? = null,

    /**
    * Save path, sub-directory under the cache directory
    */
    @c_2("path")
    val path: String? = null,

    /**
    * File extension, appended to the file name after a dot
    */
    @c_2("ext")
    val ext: String? = ""
)
