package app.feedback

import android.util.Base64
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Seals the feedback page's parameters for the support site: RSA with the site's public key
 * (X.509, Base64), and the sealed bytes made fit for a URL query.
 */
object IdGenerator {
    fun encrypt(data: ByteArray, publicKey: String): ByteArray {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))) as RSAPublicKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // PKCS#1 padding takes at most the key's size less 11 bytes a block.
        val block = key.modulus.bitLength() / 8 - 11
        return data.toList().chunked(block).fold(ByteArray(0)) { sealed, part -> sealed + cipher.doFinal(part.toByteArray()) }
    }

    fun encode(data: ByteArray): String = URLEncoder.encode(Base64.encodeToString(data, Base64.NO_WRAP), "UTF-8")
}
