/*
 * Turns a raw address string into a URL by trying, in order, a full valid URL, a bare IPv4
 * address, a bare IPv6 address and a bare domain. The bare forms get an http scheme added in
 * front. Anything else, or any thrown error, gives null.
 */
package dns

import android.webkit.URLUtil
import com.tencent.component.utils.LogUtil
import java.net.URL
import java.util.regex.Pattern

object DnsUtils {

    /**
     * Matches a whole string of 3 to 255 characters with at least two dot-separated labels, each
     * starting with a letter or digit followed by up to 62 letters, digits or hyphens;
     * "api.example.com" matches, "localhost" does not.
     */
    private val domainPattern = Pattern.compile(
        "^(?=^.{3,255}\$)[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][-a-zA-Z0-9]{0,62})+\$",
        Pattern.CASE_INSENSITIVE
    )

    fun formatUrl(url: String?): URL? {
        try {
            if (URLUtil.isValidUrl(url)) {
                LogUtil.w("DnsUtils", "formatUrl -> validate url [$url]")
                return URL(url) // 合法, 直接返回
            }
            return when {
                IpAddressUtils.isIpv4(url) -> {
                    // 纯净 IPv4
                    LogUtil.w("DnsUtils", "formatUrl -> pure ipv4 address [$url]")
                    URL("http://$url")
                }

                IpAddressUtils.isIpv6(url) -> {
                    // 纯净 IPv6
                    LogUtil.w("DnsUtils", "formatUrl -> pure ipv6 address [$url]")
                    // An IPv6 literal must be bracketed in a URL host so its colons are not read
                    // as a port separator.
                    URL("http://[$url]")
                }

                isValidDomain(url) -> {
                    // 未含 scheme 的域名
                    URL("http://$url")
                }

                else -> {
                    LogUtil.w("DnsUtils", "formatUrl -> invalidate url [$url]")
                    null
                }
            }
        } catch (e: Throwable) {
            LogUtil.w("DnsUtils", "formatUrl -> invalidate url [$url], exception=$e")
            return null
        }
    }

    /**
     * 检查一个域名是否合法
     */
    fun isValidDomain(url: String?): Boolean {
        if (url.isNullOrBlank()) {
            return false
        }
        try {
            return domainPattern.matcher(url).matches()
        } catch (e: Exception) {
            LogUtil.w("DnsUtils", "invalidate domain [$url], exception=$e")
        }
        return false
    }
}
