/*
 * Holds a raw response's two status codes, message and body; success means both codes are zero,
 * and extra carries side data.
 */
package app.network

/**
 * desc: Wns 响应体
 */
class ByteResponse(
    val wnsCode: Int,
    val bizCode: Int,
    val msg: String?,
    val data: ByteArray?
) {

    @JvmField
    var extra: Any? = null

    val isSuccess: Boolean
        get() = wnsCode == 0 && bizCode == 0

    override fun toString(): String {
        return "ByteResponse(wnsCode=$wnsCode,bizCode=$bizCode,msg=$msg)"
    }
}
