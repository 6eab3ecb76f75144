/*
 * Logs each request as it passes through the chain, then logs its outcome with the elapsed time.
 * It does this by swapping the request's listener for a TimingListener, which logs and then
 * forwards to the listener it wrapped. Request and response bodies are added only when the request
 * is a WnsCall that has a formatter. All output goes to the Logger given at construction.
 */
package app.wns2

import com.lordaren.modular.common.wns.network.call.WnsCall
import net.rentarex.Request2
import net.rentarex.RequestListener2
import net.rentarex.Response2

/**
 * 日志拦截器
 */
class LoggingInterceptor(logger: Logger) :
    InterceptorChain.Interceptor2 {
    companion object

    interface Logger {
        fun info(tag: String, info: String)
        fun error(tag: String, error: String, throwable: Exception?)
    }

    /**
     * Wraps one request's original listener; startTime comes from intercept, so durations run from
     * interception to the result.
     */
    class TimingListener(
        private val startTime: Long,
        private val originListener: RequestListener2,
        private val logger: Logger
    ) : RequestListener2 {
        /**
         * Logs the failure with its duration, then forwards; it returns true whatever the wrapped
         * listener returns.
         */
        override fun onError(request: Request2, errCode: Int, errMsg: String?): Boolean {
            val dt = System.currentTimeMillis() - startTime
            logger.error(
                "WnsCall",
                "<<-- failure [" + request.fullCmd + "]  duration: " + dt + "   errorCode: " + errCode + "  errorMsg: " + errMsg,
                null
            )
            originListener.onError(request, errCode, errMsg)
            return true
        }

        override fun onReply(request: Request2, response: Response2): Boolean {
            // A negative code or a null reply counts as an error, so the wrapped listener gets
            // onError, not onReply. For example, code 0 with no reply and a null message forwards
            // the message "错误：0".
            if (response.code < 0 || response.reply == null) {
                return onError(
                    request,
                    response.code,
                    if (response.message == null) "错误：" + response.code else response.message
                )
            }

            val dt = System.currentTimeMillis() - startTime
            var logMsg =
                "<<-- receive [" + request.fullCmd + "]  duration: " + dt + "  resultCode: " + response.code
            if (request is WnsCall<*>) {
                val formatter = request.formatter
                if (formatter != null) {
                    logMsg += "  rspJce: {" + (if (response.reply == null) "null" else formatter.formatResponse(
                        response.reply
                    )) + "}"
                }
            }
            // Logs before forwarding, so the receive line comes before the wrapped listener's own
            // handling.
            logger.info("WnsCall", logMsg)
            originListener.onReply(request, response)
            return true
        }
    }

    private val logger: Logger

    init {
        this.logger = logger
    }

    override fun intercept(originCall: Request2): Request2{
        // Taken before the listener is wrapped, so the measured duration includes the send.
        val startTime = System.currentTimeMillis()
        // Replaces the request's listener; InterceptorChain passes realRequest.responseListener on, so
        // this wrapper receives the results.
        originCall.responseListener = TimingListener(
            startTime,
            originCall.responseListener,
            logger
        )

        // The send line always has fullCmd; the formatted jceRequest is added only for a WnsCall
        // that has a formatter.
        var logMsg = "-->> send [" + originCall.fullCmd + "]"
        if (originCall is WnsCall<*>) {
            val formatter = originCall.formatter
            if (formatter != null) {
                logMsg += "  reqJce: {" + formatter.formatRequest(originCall.jceRequest) + "}"
            }
        }
        logger.info("WnsCall", logMsg)

        // Returns the same request object, which now carries the TimingListener.
        return originCall
    }
}
