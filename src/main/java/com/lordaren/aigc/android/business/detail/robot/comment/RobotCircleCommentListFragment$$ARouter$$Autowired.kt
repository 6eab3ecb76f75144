/*
 * Fills the fragment's routed fields from its arguments bundle. It first fetches a
 * SerializationService through the router, then reads the "ROBOT_CIRCLE_ID" and
 * "CIRCLE_COMMENT_ID" keys. Each field's current value serves as the default whenever its key is
 * missing.
 */
package com.lordaren.aigc.android.business.detail.robot.comment

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

/**
 * ARouter auto generate file.
 */
class `RobotCircleCommentListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RobotCircleCommentListFragment
        // The !! throws if the fragment was created without an arguments bundle.
        val targetRefParams = substitute.arguments!!
        val robotCircleId: String? = targetRefParams.getString("ROBOT_CIRCLE_ID", substitute.robotCircleId)
        if (null == robotCircleId) {
            Log.e("ARouter::", "The field 'robotCircleId' is null, in class '" +
                    RobotCircleCommentListFragment::class.java.name + "!")
        } else {
            substitute.robotCircleId = robotCircleId
        }
        // This field stays null when neither the bundle nor the field already holds a value.
        substitute.circleCommentId =
            targetRefParams.getString("CIRCLE_COMMENT_ID", substitute.circleCommentId)
    }
}
