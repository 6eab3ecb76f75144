/*
 * Computes a SHA-1 fingerprint of the app's own signing certificates, Base64-encodes each digest
 * and joins them with colons; if the package lookup fails or the SHA-1 algorithm is unavailable,
 * it returns an empty string.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHelper {
    @JvmStatic
    fun getSignatureSha1(ctx: Context): String {
        return try {
            val pm: PackageManager = ctx.packageManager
            val packageName: String = ctx.packageName
            val signatures = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

            val sb = StringBuilder()
            // One digest instance serves every signature, and digest() resets it, so each entry
            // hashes only its own certificate bytes.
            val md = MessageDigest.getInstance("SHA1")
            for (sign: Signature in signatures!!) {
                md.update(sign.toByteArray())
                val sha1 = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                sb.append(sha1).append(":")
            }
            // drop the trailing separator
            if (sb.isNotEmpty()) sb.setLength(sb.length - 1)
            sb.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
