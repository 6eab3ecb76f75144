/*
 * Lets callers end idol creation and read a robot's AI response messages through a provider found
 * by route path.
 */
package com.lordaren.aigc.android.component.service.create

import com.alibaba.android.arouter.facade.template.IProvider
import alravo.AiResponseMessage
import router.Router

interface ICreateIdolService : IProvider {
    fun finishCreateIdol()

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun getService(): ICreateIdolService {
            return Router.getInstance().build("/business_create_idol/create_idol_service")
                .navigation() as ICreateIdolService
        }
    }


    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    fun getRobotMessages(robotId: Long): ArrayList<AiResponseMessage>?
}
