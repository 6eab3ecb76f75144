/*
 * Implements the call service on top of the CallFloatServer floating window. Calling a robot
 * records its id there, and hanging up closes the window. The service counts as in a call while
 * that window is showing. A greeting push instead routes to the call page, passing the robot id,
 * name and portrait and an audio call type.
 */
package app.voice

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.business.voice_phone.floatWindow.CallFloatServer
import com.lordaren.aigc.android.component.service.voicetelephone.ICallService

import router.Router

import alravo.PushMessageUserGreeting

@Route(path = "/business_video_phone/create_idol_service")
class IdolCallService:ICallService {

    override fun init(context: Context?) {

    }

    override fun callRobot(robotId: Long) {
        CallFloatServer.setCurrentRobotId(robotId)
    }

    override fun hangUp() {
        CallFloatServer.closeFloatWindow(false)
    }

    override fun isInCall() = CallFloatServer.isShowing()

    // Opens the audio call page for the robot that sent the greeting.
    override fun onUserGreeting(pushMessageUserGreeting: PushMessageUserGreeting) {
        // When aiBaseInfo is null, the name and portrait extras are passed as null.
        Router.getInstance().build("/business_voice_phone/voice_elephone")
            .withLong("robotId", pushMessageUserGreeting.lAiId)
            .withString("robot_name_key", pushMessageUserGreeting.aiBaseInfo?.strCharacterName)
            .withString("robot_portrait_key", pushMessageUserGreeting.aiBaseInfo?.avatar)
            .withString("call_type", "AUDIO_TYPE")
            .navigation()
    }
}
