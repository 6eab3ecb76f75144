package com.lordaren.aigc.android.business.detail.robot

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the detail screen's @Autowired fields from its intent, as ARouter's inject expects.
 */
class `RobotDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any) {
        val target = `object` as RobotDetailActivity
        target.robotId = target.intent.getLongExtra("robot_id", target.robotId)
        target.argsDetailInfoTransition = target.intent.getParcelableExtra("transition_animation")
    }
}
