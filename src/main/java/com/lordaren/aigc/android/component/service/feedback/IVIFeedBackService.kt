/*
 * Declares the feedback module's page-opening calls as an ARouter provider that callers fetch
 * through getService.
 */
package com.lordaren.aigc.android.component.service.feedback

import com.alibaba.android.arouter.facade.template.IProvider
import router.Router

/**
 * 反馈模块service
 */
interface IVIFeedBackService : IProvider {
    fun openAppealPage()
    fun openRobotFeedback(robotId: String)
    fun openFeedbackPage()

    companion object {
        fun getService(): IVIFeedBackService {
            // Resolves the provider registered under this path. The cast throws if the lookup
            // returns null or another type.
            return Router.getInstance()
                .build("/business_feedback/vi_feedback_service")
                .navigation() as IVIFeedBackService
        }
    }
}
