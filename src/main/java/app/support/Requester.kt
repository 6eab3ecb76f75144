/*
 * Defines a suspending request sender over JCE structures and the result it returns, which carries
 * the command, the original request, a status code and an optional response. Companion factories
 * fix the code for each outcome: 0 for success, -1 for failure with a caller message, -2 for no
 * network, -3 for an account error, -4 for no server data and -10 for an unknown error. Only code
 * 0 counts as success, so callers read the response through getSuccessResponse.
 */
package app.support

import com.qq.taf.jce.JceStruct

/**
 * General requester
 */
interface Requester {

    /**
     * Suspends until a result exists; the caller chooses the response type through RSP, and it is
     * not inferred from the request.
     */
    suspend fun <REQ : JceStruct, RSP : JceStruct> sendRequest(
        cmd: String,
        request: REQ
    ): RequesterResult<REQ, RSP>

    /**
     * Represents the result of sending request
     *
     * @param Request request type
     * @param Response response type
     */
    class RequesterResult<Request : JceStruct, Response : JceStruct>(
        @JvmField val code: Int,
        @JvmField val message: String,
        @JvmField val cmd: String,
        @JvmField val request: Request,
        @JvmField val response: Response? = null,
        @JvmField val responseCode: Int = 0
    ) {

        /**
         * The response, or null when the request did not succeed
         */
        fun getSuccessResponse(): Response? = if (isSuccess()) response else null

        // Decided by code alone, so a result built directly with code 0 and a null response still
        // reports success while getSuccessResponse returns null.
        fun isSuccess(): Boolean = code == 0

        // Prints only whether a response exists, not the response body or the request.
        override fun toString(): String {
            return "RequesterResult{" +
                    "mCode=" + code +
                    ", mMessage=" + message +
                    ", mCmd=" + cmd +
                    ", mResponse=" + (response != null) +
                    ", mResponseCode=" + responseCode +
                    '}'
        }

        // The factories are generic per call, so the caller picks RSP at the call site even when
        // no response is stored.
        companion object Companion {
            /**
             * Indicates that no valid account
             */
            fun <REQ : JceStruct, RSP : JceStruct> accountError(
                cmd: String,
                request: REQ
            ): RequesterResult<REQ, RSP> {
                // Leaves responseCode at 0; only unknownError records a server response code.
                return RequesterResult(
                    -3,
                    "账户错误",
                    cmd,
                    request,
                    null,
                    0
                )
            }

            /**
             * Indicates that the network is not available
             */
            fun <REQ : JceStruct, RSP : JceStruct> networkUnavailable(
                cmd: String,
                request: REQ
            ): RequesterResult<REQ, RSP> {
                return RequesterResult(
                    -2,
                    "网络不可用",
                    cmd,
                    request,
                    null,
                    0
                )
            }

            /**
             * Indicates that no data returned from server
             */
            fun <REQ : JceStruct, RSP : JceStruct> noServerData(
                cmd: String,
                request: REQ
            ): RequesterResult<REQ, RSP> {
                return RequesterResult(
                    -4,
                    "服务器未返回数据",
                    cmd,
                    request,
                    null,
                    0
                )
            }

            /**
             * Indicates that unknown error
             */
            fun <REQ : JceStruct, RSP : JceStruct> unknownError(
                cmd: String,
                request: REQ,
                responseCode: Int,
                responseMessage: String?
            ): RequesterResult<REQ, RSP> {
                // Keeps the server's response code so callers can tell failures apart beyond the
                // fixed -10, and uses the default text only when the server message is null.
                return RequesterResult(
                    -10,
                    responseMessage ?: "未知错误",
                    cmd,
                    request,
                    null,
                    responseCode
                )
            }

            /**
             * Indicates that the request succeeded
             */
            fun <REQ : JceStruct, RSP : JceStruct> success(
                cmd: String,
                request: REQ,
                response: RSP
            ): RequesterResult<REQ, RSP> {
                // This is the only factory that stores a response, so getSuccessResponse is
                // non-null only for results built here or built directly with code 0.
                return RequesterResult(
                    0,
                    "Successful",
                    cmd,
                    request,
                    response,
                    0
                )
            }

            /**
             * Indicates that the request failed with the given message
             */
            fun <REQ : JceStruct, RSP : JceStruct> failure(
                cmd: String,
                request: REQ,
                message: String
            ): RequesterResult<REQ, RSP> {
                return RequesterResult(
                    -1,
                    message,
                    cmd,
                    request,
                    null,
                    0
                )
            }
        }
    }
}
