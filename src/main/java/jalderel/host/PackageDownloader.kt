/*
 * Declares the host contract for package pages and downloads: building a page's path info,
 * fetching a URL to a path checked against an MD5, validating a file, and giving the base URL.
 */
package jalderel.host

import android.content.Context
import app.page.PathInfo
import app.text.DownloadListener
import org.json.JSONObject

interface PackageDownloader {

    fun createPage(
        context: Context,
        page: String
    ): PathInfo?

    fun download(
        url: String,
        md5: String,
        path: String,
        params: JSONObject?,
        listener: DownloadListener?
    )

    fun isFileValid(filePath: String): Boolean

    fun getBaseUrl(): String
}
