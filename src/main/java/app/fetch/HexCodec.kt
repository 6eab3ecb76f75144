/*
 * Converts bytes to uppercase hex text, and ASCII hex bytes back to bytes.
 */
package app.fetch

object HexCodec {
    private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

    fun encode(response: ByteArray?): String {
        if (response == null || response.size == 0) {
            return ""
        }
        val result = StringBuilder(2 * response.size)

        // Masking with 0xff before the shift stops negative bytes from sign-extending: byte -1
        // gives index 15, so "FF".
        for (b in response) {
            // 取高4位
            result.append(HEX_CHARS[(b.toInt() and 0xff) ushr 4])
            // 取低4位
            result.append(HEX_CHARS[b.toInt() and 0x0f])
        }
        return result.toString()
    }

    fun decode(b: ByteArray):ByteArray {
        if(b.size % 2 != 0) {
            throw IllegalArgumentException("长度不是偶数")
        }
        val b2 = ByteArray(b.size / 2)


        var n = 0
        while (n < b.size) {
            val item = String(b, n, 2,Charsets.UTF_8)
            // Each pair is parsed in base 16, so "FF" gives 255, which is stored as byte -1; a
            // non-hex pair throws.
            b2[n / 2] = item.toInt(16).toByte()
            n += 2
        }
        return b2
    }

}
