/*
 * Fills BasePathErrorExecutor's path from the "path" extra of its current Intent. It keeps the
 * existing value when there are no extras or the key is absent.
 */
package com.lordaren.base.router

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `BasePathErrorExecutor$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null



    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val target = `object` as BasePathErrorExecutor
        target.path = if (null == target.getIntent().getExtras()) target.path else target.getIntent().getExtras()!!.getString("path", target.path)

    }
}
