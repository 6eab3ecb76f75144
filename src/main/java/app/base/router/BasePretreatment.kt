/*
 * Acts as ARouter's pretreatment service. Before each navigation it splits any query off the
 * postcard path, completes the route and reports a hit or a miss. It then runs destinations that
 * implement IExecutor directly instead of navigating to them. Returning false from onPretreatment
 * stops the navigation; that happens after an executor is handled or when originService refuses.
 * init must have run before an executor is built by reflection, because initContext is lateinit.
 */
package app.base.router

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.tencent.component.utils.LogUtil
import com.lordaren.base.router.IExecutor
import com.alibaba.android.arouter.core.LogisticsCenter

@Route(path = "/base/pretreatment")
class BasePretreatment : PretreatmentService {
    /**
     * Consulted only after the executor check; while null it is skipped and onPretreatment returns
     * true.
     */
    private var originService: PretreatmentService? = null
    private lateinit var initContext: Context
    override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
        val path = postcard.path
        // E.g. path "/a/b?x=1" becomes path "/a/b" with uri "/a/b?x=1", so route lookup uses the
        // bare path while the query stays on the uri.
        if (path.contains("?")) {
            postcard.path = path.substring(0, path.indexOf('?'))
            postcard.uri = Uri.parse(path)
        }
        // Completion has to come first because navigateToExecutor reads postcard.destination and
        // postcard.provider, which completion fills.
        recordRoute(postcard)
        if (!this.navigateToExecutor(context, postcard)) {
            LogUtil.d("BaseRouter", "IExecutor，阻断后续流程")
            return false
        }
        if (originService?.onPretreatment(context, postcard) == false) {
            LogUtil.d("BaseRouter", "originService.onPretreatment，阻断了")
            return false
        }
        return true
    }

    override fun init(context: Context) {
        initContext = context
    }

    // 目标为IExecutor时直接执行，并返回false阻断后续路由
    fun navigateToExecutor(context: Context?, postcard: Postcard): Boolean {
        val clazz = postcard.destination
        // A null destination, as left by an unknown route, or a class that is not an IExecutor
        // lets routing continue.
        if (clazz == null || !IExecutor::class.java.isAssignableFrom(clazz)) return true
        val service = postcard.provider
        var executor: IExecutor?
        if (service != null && service is IExecutor) {
            LogUtil.d(
                "BaseRouter",
                "path ${postcard.path} navigate to IExecutor ${clazz.simpleName}"
            )
            executor = service
            executor.execute(context, postcard)
        } else {
            try {
                LogUtil.d(
                    "BaseRouter",
                    "path ${postcard.path} navigate to new IExecutor ${clazz.simpleName}"
                )
                // Without a usable provider a fresh instance comes from the no-arg constructor; a
                // failure is only logged, and false is still returned, so the navigation stops
                // either way.
                executor = postcard.destination.getConstructor().newInstance() as IExecutor
                executor.init(initContext)
                executor.execute(context, postcard)
            } catch (e: Exception) {
                LogUtil.w("BaseRouter", "new IExecutor failed", e)
            }
        }
        return false
    }

    /**
     * 补全路由信息，并上报路由是否命中
     */
    fun recordRoute(postcard: Postcard) {
        try {
            // NoRouteFoundException from completion is caught so the miss is reported and
            // pretreatment goes on instead of throwing.
            LogisticsCenter.completion(postcard);
            if (postcard.uri != null) {
                RouterEventDispatcher.onRoute(postcard.path, postcard.uri.toString())
            } else {
                RouterEventDispatcher.onRoute(postcard.path, null)
            }
        } catch (e: NoRouteFoundException) {
            if (postcard.uri != null) {
                RouterEventDispatcher.onRouteNotFound(postcard.path, postcard.uri.toString())
            } else {
                RouterEventDispatcher.onRouteNotFound(postcard.path, null)
            }
        }
    }
}
