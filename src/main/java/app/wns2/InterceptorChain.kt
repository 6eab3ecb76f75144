/*
 * Global request pipeline that is set up once through Builder. build() copies an executor and two
 * interceptor lists into this object. execute() then attaches the listener to the request, runs
 * the ordinary interceptors followed by the logger interceptors, and hands the result to the
 * executor. State is shared across the process, and execute() throws until build() has run.
 */
package app.wns2

import net.rentarex.Request2
import net.rentarex.RequestListener2

/**
 * 通用执行链
 * 支持拦截器 -- 日志拦截器
 * 支持执行器
 *
 */
object InterceptorChain {
    /**
     * Receives the current request and returns the one the next interceptor sees; it may return a
     * different object or replace the request's listener.
     */
    interface Interceptor2 {
        fun intercept(originCall: Request2): Request2
    }

    interface Executor2 {
        fun execute(request: Request2, listener: RequestListener2)
    }

    private var interceptors: List<Interceptor2> = listOf()

    private var loggerInterceptors: List<Interceptor2> = listOf()

    /**
     * 执行器
     */
    private var executor: Executor2? = null

    /**
     * Folds the request through ins in list order, so [A, B] yields B.intercept(A.intercept(req));
     * an empty list returns req unchanged.
     */
    fun runInterceptors(ins: List<Interceptor2>, req: Request2): Request2 {
        var realRequest = req
        for (i in ins) {
            realRequest = i.intercept(realRequest)
        }

        return realRequest
    }

    /**
     * 执行请求
     *
     * @param originCall 请求
     * @param listener 请求+响应 监听
     */
    fun execute(originCall: Request2, listener: RequestListener2) {
        val executor =
            executor ?: throw IllegalStateException("请先调用InterceptorChain.Builder设置请求执行器")

        // Set before any interceptor runs so interceptors can read and wrap it, as
        // LoggingInterceptor does.
        originCall.responseListener = listener


        // Ordinary interceptors run first and logger interceptors last, so logging sees the
        // request in its final form and timing starts just before execution.
        var realRequest =
            runInterceptors(loggerInterceptors, runInterceptors(interceptors, originCall))

        // Passes realRequest.responseListener, not listener, because interceptors may have replaced it.
        executor.execute(realRequest, realRequest.responseListener)
    }


    /**
     * Builder
     */
    class Builder {
        private var executor: Executor2? = null

        private val interceptors: MutableList<Interceptor2>
        private val loggerInterceptors: MutableList<Interceptor2>

        init {
            interceptors = mutableListOf()
            loggerInterceptors = mutableListOf()

        }

        /**
         * Duplicates by equals are ignored, so each interceptor runs once, in the position where
         * it was first added.
         */
        fun addInterceptor(interceptor: Interceptor2): Builder {
            if (!interceptors.contains(interceptor)) {
                interceptors.add(interceptor)
            }
            return this
        }

        /**
         * Accepts only LoggingInterceptor instances and applies the same duplicate rule.
         */
        fun addLoggerInterceptor(loggerInterceptor: LoggingInterceptor): Builder {
            if (!loggerInterceptors.contains(loggerInterceptor)) {
                loggerInterceptors.add(loggerInterceptor)
            }
            return this
        }

        /**
         * A later call replaces an earlier executor.
         */
        fun setExecutor(exe: Executor2): Builder {
            executor = exe
            return this
        }

        /**
         * Throws IllegalArgumentException when no executor was set and leaves the chain unchanged.
         * Otherwise the builder's own mutable lists are assigned, not copied, so adding to this
         * Builder afterwards also changes the running chain. Calling build again replaces all
         * three values.
         */
        fun build() {
            if (executor == null) {
                throw IllegalArgumentException()
            }
            InterceptorChain.interceptors = interceptors
            InterceptorChain.loggerInterceptors = loggerInterceptors
            InterceptorChain.executor = executor!!

        }
    }
}
