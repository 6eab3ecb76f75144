/*
 * Parses a decimal Long, logging and returning 0 on any failure.
 */
package app.download

import com.tencent.component.utils.LogUtil

fun String.toLongOrZero(): Long {
    return try {
        toLong()
    } catch (e: Exception) {
        LogUtil.i("StringUtils", "string to int exception $e")
        0L
    }
}
