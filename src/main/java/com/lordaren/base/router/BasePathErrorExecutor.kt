/*
 * Route target for path errors. After injection it hands the postcard to the DegradeService the
 * router supplies, and does nothing if none is found.
 */
package com.lordaren.base.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import router.Router
import kotlin.jvm.JvmField

@Route(path = "/base/path_error")
class BasePathErrorExecutor : InjectableExecutor(){

    @Autowired
    @JvmField
    var path: String = ""

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        val degradeService = Router.getInstance().navigation(DegradeService::class.java)
        degradeService?.onLost(context, postcard)
    }
}
