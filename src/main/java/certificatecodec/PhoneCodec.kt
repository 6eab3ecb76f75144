package certificatecodec

import android.util.Base64

/**
 * How the verification's personal data (name, ID card, phone number) travels to the server:
 * UTF-8, Base64-encoded.
 */
object PhoneCodec {
    fun encode(value: String): String =
        Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
