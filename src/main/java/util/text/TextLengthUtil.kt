package util.text

/**
 * The length of a text as the app's input limits count it: by characters (code points), so an
 * emoji made of two UTF-16 units counts once.
 */
object TextLengthUtil {
    fun length(text: String): Int = text.codePointCount(0, text.length)
}
