/*
 * Wraps a call's reply with its result and error codes: success carries data with zero codes, and
 * every failure builder carries null data. The failure and create overloads end in the
 * constructor, through two-argument failure or three-argument create.
 */
package app.bridge

data class ApiResult<Rsp> (
    val data: Rsp?,
    val resultCode: Int,
    val errCode: Int,
    val errMsg: String,
) {
    /**
     * Needs both codes zero; failure(5, "x") keeps resultCode 0 but is not a success.
     */
    val isSuccess: Boolean
        get() = resultCode == 0 && errCode == 0
    companion object {
        fun <Rsp>success(data: Rsp): ApiResult<Rsp> {
            return ApiResult(data,0, 0, "")
        }
        fun <Rsp>failure(errCode: Int, errMsg: String): ApiResult<Rsp> {
            // resultCode stays 0, so only errCode marks this failure.
            return ApiResult(null, 0,  errCode, errMsg)
        }
        fun <Rsp>failure(resultCode: Int, errCode: Int, errMsg: String): ApiResult<Rsp> = create(resultCode, errCode, errMsg)
        fun <Rsp>create(errCode: Int, errMsg: String): ApiResult<Rsp> = failure(errCode, errMsg)
        fun <Rsp>create(resultCode: Int, errCode: Int, errMsg: String): ApiResult<Rsp> {
            return ApiResult(null, resultCode, errCode, errMsg)
        }
    }
}
