/*
 * Resolves a sub-page name to a PathInfo. A registered URL interceptor from JalderelNativeManager
 * builds the page itself; otherwise the path is <name>.apk inside the app's private "jalderel"
 * directory.
 */
package jalderel.loader

import android.content.Context
import app.page.PathInfo
import jalderel.bridge.JalderelNativeManager
import java.io.File

object JalderelPageLoader {
    /**
     * [page]子页面名字
     */
    fun loadPage(context : Context, page: String): PathInfo? {
        val urlInterceptor = JalderelNativeManager.urlInterceptor
        if (urlInterceptor != null) {
            return urlInterceptor.createPage(context, page)
        }

        // Mode 0 is MODE_PRIVATE, and getDir creates the directory if it does not exist.
        val libDir = context.getDir("jalderel", 0)

        val pageFile = pageFile(libDir.path, page)

        return PathInfo(pageFile.path)
    }

    @JvmStatic
    fun pageFile(dir : String, pageName : String) : File {
        return File(dir, "$pageName.apk")
    }
}
