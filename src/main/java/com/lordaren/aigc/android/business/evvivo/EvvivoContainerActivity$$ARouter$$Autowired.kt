package com.lordaren.aigc.android.business.evvivo

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the container's @Autowired fields from its intent, as ARouter's inject expects.
 */
class `EvvivoContainerActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any) {
        val target = `object` as EvvivoContainerActivity
        // An intent without a "jumpUrl" extra leaves the field unset.
        target.intent.getStringExtra("jumpUrl")?.let { target.evvivoUrl = it }
    }
}
