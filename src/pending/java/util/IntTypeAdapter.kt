package util

import app.log.KnLog
import com.google.gson.stream.JsonToken
import o6.s_2

/**
 * Lenient int adapter: accepts number, numeric string and boolean tokens; anything else gives
 * defaultValue.
 */
open class IntTypeAdapter(private val defaultValue: Int = 0) : s_2<Int>() {

    companion object Companion {
        private const val TAG = "IntTypeAdapter"
    }

    override fun b(reader: w6.a_2): Int {
        return when {
            reader.c0() == JsonToken.NUMBER -> reader.N()

            // A string like "42" parses; "4.2" or "" is logged and gives defaultValue.
            reader.c0() == JsonToken.STRING -> {
                val value = reader.Z()
                try {
                    value.toInt()
                } catch (e: Exception) {
                    KnLog.error(
                        TAG,
                        "Invalid value toInt, return default $defaultValue. Error: ${e.message}"
                    )
                    defaultValue
                }
            }

            reader.c0() == JsonToken.BOOLEAN -> {
                // true maps to 1, false to 0.
                if (reader.I()) 1 else 0
            }

            else -> {
                KnLog.error(TAG, "Invalid type, return default $defaultValue.")
                defaultValue
            }
        }
    }

    override fun d(out: w6.b, value: Int?) {
        out.d0(value)
    }
}
