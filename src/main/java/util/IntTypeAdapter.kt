/*
 * Gson adapter that reads loosely typed JSON into an Int, returning a configurable default instead
 * of throwing. Subclasses pick another default, and writing emits the value unchanged.
 */
package util

import app.log.KnLog
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.google.gson.TypeAdapter

open class IntTypeAdapter(private val defaultValue: Int = 0) : TypeAdapter<Int>() {

    companion object Companion {
        private const val TAG = "IntTypeAdapter"
    }

    override fun read(reader: JsonReader): Int {
        return when {
            reader.peek() == JsonToken.NUMBER -> {
                try {
                    // nextInt throws for values such as 1.5 or ones beyond the Int range without
                    // consuming them, so skipValue moves the reader past the bad number.
                    reader.nextInt()
                } catch (e: NumberFormatException) {
                    reader.skipValue()
                    KnLog.error(
                        TAG,
                        "Invalid number for int, return default $defaultValue. Error: ${e.message}"
                    )
                    defaultValue
                }
            }

            reader.peek() == JsonToken.STRING -> {
                val value = reader.nextString()
                try {
                    // "42" gives 42, while "4.2", "" or "abc" give the default. nextString has
                    // already consumed the token, so no skip is needed.
                    value.toInt()
                } catch (e: Exception) {
                    KnLog.error(
                        TAG,
                        "Invalid value toInt, return default $defaultValue. Error: ${e.message}"
                    )
                    defaultValue
                }
            }

            reader.peek() == JsonToken.BOOLEAN -> {
                // true maps to 1 and false to 0, regardless of the default.
                if (reader.nextBoolean()) 1 else 0
            }

            else -> {
                // Null, arrays and objects are skipped whole so reading can continue, and they
                // yield the default.
                reader.skipValue()
                KnLog.error(TAG, "Invalid type, return default $defaultValue.")
                defaultValue
            }
        }
    }

    override fun write(out: JsonWriter, value: Int?) {
        // A null value is written as JSON null.
        out.value(value)
    }
}
