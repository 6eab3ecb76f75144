package com.lordaren.aigc.android.business.detail.robot

import com.alibaba.android.arouter.facade.template.ISyringe
import com.lordaren.aigc.android.component.service.detail.robot.RobotDetailRouterConstant.Companion.ArgsDetailInfoTransition

/**
 * Fills the detail's @Autowired fields from its intent, as ARouter's inject expects.
 */
class `RobotDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any) {
        val target = `object` as RobotDetailActivity
        // A missing extra keeps the field's current value.
        target.robotId = target.intent.getLongExtra("robot_id", target.robotId)
        target.intent.getParcelableExtra<ArgsDetailInfoTransition>("transition_animation")?.let {
            target.argsDetailInfoTransition = it
        }
    }
}
