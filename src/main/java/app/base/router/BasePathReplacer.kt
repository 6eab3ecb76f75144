/*
 * Registered as ARouter's path-replace service, it passes every navigation path or URI through the
 * replacers in BaseRouter.pathReplaceServicesNotEmpty, each taking the previous one's output. When
 * the result has no default group according to BaseRouter.extractDefaultGroup, it reports the
 * invalid path and returns /base/path_error with the original path URL-encoded in the query.
 * RouterEventDispatcher is told of each navigation before any replacement runs.
 */
package app.base.router

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.tencent.component.utils.LogUtil
import java.net.URLEncoder
import router.BaseRouter

@Route(path = "/base/path_replace")
class BasePathReplacer : PathReplaceService {
    override fun init(context: Context?) {}

    override fun forString(path: String): String {
        RouterEventDispatcher.onNavigation(path)

        // 替换后的路径找不到路由时跳转到错误页
        val newPath = applyStringReplacers(path)
        if (BaseRouter.extractDefaultGroup(newPath) == null) {
            RouterEventDispatcher.onPathInvalid(path, newPath)
            LogUtil.w("BaseRouter", "redirect to /base/path_error")
            // E.g. "/a/b?x=1" yields "/base/path_error?path=%2Fa%2Fb%3Fx%3D1"; the original path
            // is encoded, not the replaced one.
            return "/base/path_error?path=" + URLEncoder.encode(path, "UTF-8")
        }

        return newPath
    }

    override fun forUri(uri: Uri): Uri {
        RouterEventDispatcher.onNavigation(uri.toString())

        // 对于PathReplaceService，原则上不支持管这块逻辑
        val path = uri.path
        // Routes whose destinations are replace or pretreatment services return untouched, before
        // any replacer runs or the group check is made.
        if (BaseRouter.isDestinationAssignable(path, PathReplaceService::class.java) ||
            BaseRouter.isDestinationAssignable(path, PretreatmentService::class.java)
        ) {
            return uri
        }

        val newUri = applyUriReplacers(uri)
        if (BaseRouter.extractDefaultGroup(newUri.path) == null) {
            RouterEventDispatcher.onPathInvalid(uri.toString(), newUri.toString())
            LogUtil.w("BaseRouter", "redirect to /base/path_error")
            return Uri.parse("/base/path_error?path=" + URLEncoder.encode(uri.toString(), "UTF-8"))
        }

        return newUri
    }

    fun applyStringReplacers(path: String): String {
        var newPath = path
        // Replacers run in list order, each receiving the previous result.
        for (replacer in BaseRouter.pathReplaceServicesNotEmpty) {
            newPath = replacer.forString(newPath)
        }

        return newPath
    }

    fun applyUriReplacers(uri: Uri): Uri {
        var newUri = uri
        for (replacer in BaseRouter.pathReplaceServicesNotEmpty) {
            newUri = replacer.forUri(newUri)
        }

        return newUri
    }
}
