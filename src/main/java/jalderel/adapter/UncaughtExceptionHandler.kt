/*
 * Handles uncaught render-layer exceptions. Unless an exception is rethrown for debugging, it is
 * logged and reported along with the current page's router and name.
 */
package jalderel.adapter

import app.log.KnLog
import com.tencent.kuikly.core.exception.PagerNotFoundException
import com.tencent.kuikly.core.render.android.adapter.IKRUncaughtExceptionHandlerAdapter
import com.lordaren.aigc.android.component.knative.core.report.KNReporter
import jalderel.bridge.JalderelNativeManager
import cyrelin.FloatInfoQueue

/**
 * 统一处理运行时异常
 */
object UncaughtExceptionHandler : IKRUncaughtExceptionHandlerAdapter {

    override fun uncaughtException(throwable: Throwable) {
        // With the debug panel's exception switch on, the throwable is rethrown at once, so it is
        // neither logged nor reported below.
        if (JalderelNativeManager.throwExceptions) {
            throw throwable
        }
        // A PagerNotFoundException gets an extra error line before the general log below.
        if (throwable is PagerNotFoundException) {
            KnLog.error("KRExceptionHandler", "Jalderel PagerNotFoundException")
        }
        KnLog.errorWithThrowable("KRExceptionHandler", "Jalderel Error: ${throwable.message}", throwable)
        // current may be null; config?.router.toString() then reports the string null for both
        // page fields.
        val config = FloatInfoQueue.current

        KNReporter.reportJalderel(
            hashMapOf(
                "k_event" to "kn_exception",
                "error_msg" to throwable.toString(),
                "error_code" to "1",
                "k_router" to config?.router.toString(),
                "k_page_name" to config?.pageName.toString(),
            ),
            true,
        )
    }
}
