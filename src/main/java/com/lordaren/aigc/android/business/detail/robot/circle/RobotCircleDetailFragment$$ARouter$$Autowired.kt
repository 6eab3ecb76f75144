/*
 * Copies navigation arguments into a RobotCircleDetailFragment: the circle id and the show-input
 * flag each default to the field's current value when the key is missing.
 */
package com.lordaren.aigc.android.business.detail.robot.circle

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

public class `RobotCircleDetailFragment$$ARouter$$Autowired` : ISyringe {
   private lateinit var serializationService: SerializationService

     override fun inject(target: Any?) {
      serializationService = Router.getInstance().getService(SerializationService::class.java)
      (target as RobotCircleDetailFragment).apply {
         // Throws if the fragment has no arguments bundle; the null check below only logs.
         this.robotCircleId = arguments!!.getString("ROBOT_CIRCLE_ID", robotCircleId)
         if (robotCircleId == null) {
            Log.e("ARouter::", "The field 'robotCircleId' is null, in class '" + RobotCircleDetailFragment::class.java.name + "!")
         }
         this.showInput = arguments!!.getBoolean("ARGS_DETAIL_CIRCLE_ROBOT_SHOW_INPUT", showInput)
      }
   }
}
