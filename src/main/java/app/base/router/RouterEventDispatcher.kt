/*
 * Collects router events. Each method drops paths beginning with "/arouter", logs the rest and
 * forwards them to the single listener. The listener may be null, in which case events are only
 * logged.
 */
package app.base.router

import com.tencent.component.utils.LogUtil

object RouterEventDispatcher {

    var listener: RouterListener? = null;

    fun onRoute(path: String, schema: String?) {
        if (path.startsWith("/arouter")) {
            return
        }

        LogUtil.i("BaseRouter", "onRoute $path $schema")
        listener?.onRoute(path, schema)
    }

    fun onRouteNotFound(path: String?, schema: String?) {
        // A null path is not filtered, so it is logged and forwarded.
        if (path?.startsWith("/arouter") == true) {
            return
        }

        LogUtil.w("BaseRouter", "onRouteNoFound $path $schema")
        listener?.onRouteNotFound(path, schema)
    }

    fun onNavigation(path: String) {
        if (path.startsWith("/arouter")) {
            return
        }

        LogUtil.i("BaseRouter", "onCallNavigation $path")
        listener?.onNavigation(path)
    }

    fun onPathInvalid(oldPath: String, newPath: String) {
        // Only the old path is checked, so a replaced path under "/arouter" is still reported.
        if (oldPath.startsWith("/arouter")) {
            return
        }

        LogUtil.w("BaseRouter", "onPathInvalid $oldPath $newPath")
        listener?.onPathInvalid(oldPath, newPath)
    }
}
