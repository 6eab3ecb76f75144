/*
 * Registers the robot circle detail screen as a route target; on creation it turns on light status
 * bar mode and opens the circle fragment route, passing the launching intent's extras.
 */
package com.lordaren.aigc.android.business.detail.robot.circle

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = "/business_robot/detail_circle")
class RobotCircleDetailActivity : BaseActivity() {

    override fun pageStyle(): Int {
        return 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)
        val intent = intent
        startFragment("/robot/detail/circle/fragment/", intent?.extras)
    }
}
