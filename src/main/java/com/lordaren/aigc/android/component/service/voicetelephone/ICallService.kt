/*
 * Declares a router-provided call service for call state, hanging up, user greetings and calling a
 * robot by id; the companion getter resolves it by route path on every read.
 */
package com.lordaren.aigc.android.component.service.voicetelephone

import com.alibaba.android.arouter.facade.template.IProvider
import alravo.PushMessageUserGreeting
import router.Router

interface ICallService : IProvider {
    fun isInCall(): Boolean

    fun hangUp()

    fun onUserGreeting(message: PushMessageUserGreeting)

    fun callRobot(robotId: Long)

    companion object {
        val service: ICallService
            get() = Router.instance()
                .build("/business_video_phone/create_idol_service")
                .navigation() as ICallService
    }
}
