/*
 * Parses a string to Long and returns 0 on any parse failure, after logging the exception.
 */
package eden.chat.util

import com.tencent.component.utils.LogUtil

// 转换失败时返回 0
fun String.toLongOrZero(): Long {
    return try {
        this.toLong()
    } catch (e: Exception) {
        LogUtil.i("StringUtils", "string to int exception $e")
        0
    }
}
