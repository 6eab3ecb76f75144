/*
 * Parses strings into numbers without throwing: null, empty or unparsable input returns the
 * caller's default, and parse exceptions are logged.
 */
package util3

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import java.util.regex.Pattern

object NumberParseUtils {
    fun isNumeric(str: String?): Boolean {
        if (TextUtils.isEmpty(str)) {
            return false
        }
        // Accepts an optional sign followed by any mix of dots and digits, so "-", "." and "1.2.3"
        // pass while "1e5" and " 12" fail.
        val compiler = Pattern.compile("^[-\\+]?[.\\d]*\$")
        return compiler.matcher(str.toString()).matches()
    }

    @JvmOverloads
    fun parseInt(s: String?, defaultNum: Int = 0): Int {
        var defaultNum = defaultNum
        if (s == null || s.isEmpty()) {
            return defaultNum
        }
        try {
            // Overflow such as "3000000000" also throws here and falls back to the default.
            defaultNum = s.toInt()
        } catch (e: Exception) {
            LogUtil.e("NumberParseUtils", "parseInt : source s->$s exception $e defaultNum->$defaultNum", e)
        }
        return defaultNum
    }


    /**
     * 解析失败时返回默认值
     */
    @JvmOverloads
    fun parseFloatOrDefault(s: String?, defaultNum: Float): Float {
        var defaultNum = defaultNum
        if (s.isNullOrEmpty()) {
            return defaultNum
        }

        if (!isNumeric(s)) {
            return defaultNum
        }

        try {
            // Input that passed isNumeric can still fail here, for example "1.2.3", which returns
            // the default.
            defaultNum = s.toFloat()
        } catch (e: Exception) {
            LogUtil.e("NumberParseUtils", "parseFloat source s->$s exception $e defaultNum->$defaultNum", e)
        }
        return defaultNum
    }
}
