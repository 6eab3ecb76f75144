/*
 * Lazily prepares ARouter routing: init warms every route group, then completes each PROVIDER
 * route implementing PathReplaceService and caches those providers by descending priority. The
 * pathReplaceServicesNotEmpty getter runs init first, so reading it triggers setup. Other helpers
 * test a route's destination against a class and take a path's first segment as its group.
 */
package router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.tencent.component.utils.LogUtil
import android.text.TextUtils
import com.alibaba.android.arouter.core.LogisticsCenter
import java.util.ConcurrentModificationException

/**
 * 路由器实现，延时初始化：用到才开始 load 路由表的类初始化，也做了 pathReplaceService 缓存
 */
internal object BaseRouter {

    @Volatile
    private var initialized = false

    private var pathReplaceServices: List<PathReplaceService> = ArrayList()

    fun isDestinationAssignable(path: String?, clazz: Class<*>): Boolean {
        if (path == null) {
            return false
        }
        // Unknown paths and routes without a destination both give false.
        return RouteTable.routes[path]?.destination?.let(clazz::isAssignableFrom) ?: false
    }

    @Synchronized
    fun init() {
        // The Volatile flag plus Synchronized make setup run once.
        if (!initialized) {

            // 预热group
            val groupsIndex = RouteTable.groupsIndex
            for ((group, _) in groupsIndex.toListSafely()) {
                try {
                    // Called only for its side effect; exceptions are swallowed so one failing
                    // group does not stop the loop.
                    LogisticsCenter.completion(Postcard("", group))
                } catch (_: Exception) {
                }
            }

            // 注册 PathReplaceServices
            val pathReplaceServices = mutableListOf<Pair<Int, PathReplaceService>>()
            val routes = RouteTable.routes
            for ((_, meta) in routes.toListSafely()) {
                val path = meta.path
                // The path_replace route itself is skipped; only providers implementing
                // PathReplaceService are completed to obtain their instances.
                if (path != "/base/path_replace" && meta.type == RouteType.PROVIDER && PathReplaceService::class.java.isAssignableFrom(meta.destination)) {
                    val postcard = Postcard(meta.path, meta.group)
                    LogisticsCenter.completion(postcard)
                    val provider = postcard.provider
                    if (provider is PathReplaceService) {
                        pathReplaceServices.add(meta.priority to provider)
                    }
                }
            }

            if (pathReplaceServices.size > 1) {
                pathReplaceServices.sortWith(PriorityComparator())
            }
            this.pathReplaceServices = pathReplaceServices.map { it.second }

            // Set last, so an exception above leaves init retryable on the next call.
            initialized = true
        }
    }

    // 按 priority 从大到小排序
    class PriorityComparator : Comparator<Pair<Int, Any>> {
        override fun compare(o1: Pair<Int, Any>, o2: Pair<Int, Any>): Int {
            // Negating both priorities reverses the order, e.g. priorities 1 and 5 compare as -1
            // vs -5, so 5 sorts first.
            return (-o1.first).compareTo(-o2.first)
        }
    }

    fun extractDefaultGroup(path: String?): String? {
        if (path == null) {
            LogUtil.w(TAG, "Extract the default group failed, path null!")
            return null
        }

        if (TextUtils.isEmpty(path) || !path.startsWith("/")) {
            LogUtil.w(
                TAG,
                "Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!"
            )
            return null
        }

        return try {
            // For /app/home, indexOf gives 4 and the group is app; for /app, indexOf gives -1,
            // substring throws and null is returned.
            val defaultGroup: String = path.substring(1, path.indexOf("/", 1))

            // A path like //x gives an empty group and also returns null.
            if (TextUtils.isEmpty(defaultGroup)) {
                LogUtil.w(
                    TAG,
                    "Extract the default group failed! There's nothing between 2 '/'!"
                )
                null
            } else {
                defaultGroup
            }
        } catch (e: Exception) {
            LogUtil.w(
                TAG,
                "Failed to extract default group! " + e.message
            )
            null
        }
    }

    val pathReplaceServicesNotEmpty: List<PathReplaceService>
        get() {
            init()
            return pathReplaceServices
        }

    private const val TAG = "BaseRouter"

    // 并发修改时重试，直到拿到完整的快照
    fun <K : Any, V: Any> Map<K, V>.toListSafely(): List<Pair<K, V>> {
        // Retries until toList completes without a ConcurrentModificationException, with no delay
        // or retry limit.
        while (true) {
            try {
                return this.toList()
            } catch (e: ConcurrentModificationException) {
            }
        }
    }
}
