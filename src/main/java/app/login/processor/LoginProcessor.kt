package app.login.processor

import com.tencent.wesing.module.login.loginprocessor.LoginTask

/**
 * 登录任务的处理器
 */
interface LoginProcessor {
    /**
     * 负责处理任务单
     */
    suspend fun process(task: LoginTask)
}
