package app.bridge

data class Result<Rsp> (
    val data: Rsp?,
    val resultCode: Int,
    val errCode: Int,
    val errMsg: String,
) {
    fun isSuccess(): Boolean{
        // Both codes must be 0. failure() leaves resultCode at 0, so only errCode marks the error.
        return resultCode == 0 && errCode == 0
    }
    companion object {
        fun <Rsp>success(data: Rsp): Result<Rsp> {
            return Result(data,0, 0, "")
        }
        fun <Rsp>failure(errCode: Int, errMsg: String): Result<Rsp> {
            return Result(null, 0,  errCode, errMsg)
        }
        fun <Rsp>create(resultCode: Int, errCode: Int, errMsg: String): Result<Rsp> {
            // Carries no data, even when both codes are 0.
            return Result(null, resultCode, errCode, errMsg)
        }
    }
}
