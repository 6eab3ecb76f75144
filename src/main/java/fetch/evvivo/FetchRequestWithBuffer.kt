package fetch.evvivo

/**
 * 使用二进制buffer格式进行请求的请求体
 * @param cmd 请求cmd command
 * @param data 请求的二进制数据
 * @param requestInt 请求ID
 * @param startTime    请求发起时间
 */
data class FetchRequestWithBuffer(
    val cmd: String,
    val data: ByteArray,
    var requestInt: Int,
    val startTime: Long = System.currentTimeMillis()
)
