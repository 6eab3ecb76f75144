package logoutinterceptor

import com.tencent.wesing.module.login.logoutprocessor.LogoutTask

/**
 * One stage of a running logout; LogoutTask runs them in order.
 */
interface LogoutInterceptor {
    suspend fun intercept(task: LogoutTask)
}
