/*
 * Activity base used as an injection target. A schema URI or a postcard becomes an Intent carrying
 * the postcard's extras, and the router then fills autowired fields from that Intent.
 */
package com.lordaren.base.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.tencent.component.utils.LogUtil
import router.Router
import router.BaseRouter
import com.alibaba.android.arouter.core.LogisticsCenter

open class Injectable : Activity() {

    /**
     * When set, replaces the path parsed from the schema, and the group is derived from this path.
     */
    open var forceSetInjectSchemaPath: String? = null

    fun injectWith(schema: String): Boolean {
        try {
            val mPostcard = Router.getInstance().build(Uri.parse(schema))

            if (null != forceSetInjectSchemaPath) {
                mPostcard.setPath(forceSetInjectSchemaPath)
                mPostcard.setGroup(BaseRouter.extractDefaultGroup(forceSetInjectSchemaPath))
            }

            // Resolves the route for the postcard. Any exception here or during injection is
            // logged and makes this method return false.
            LogisticsCenter.completion(mPostcard)

            injectWith(mPostcard)

            return true
        } catch (e: Exception) {
            LogUtil.w("BaseRouter", "InjectableExecutor inject failed", e)
        }
        return false
    }

    fun injectWith(postcard: Postcard) {
        val intent = Intent()
        val extras = postcard.extras
        intent.putExtras(extras)
        setIntent(intent)
        Router.getInstance().inject(this)
    }
}
