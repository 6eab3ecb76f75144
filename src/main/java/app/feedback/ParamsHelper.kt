/*
 * Builds the query string for the feedback page. It gathers user, app, device and network fields
 * into one key=value string and URL-encodes the whole string. It then passes those bytes to
 * IdGenerator.encrypt with a key chosen by the device language. The result is always two
 * parameters: the language's appId and the encoded output under data.
 */
package app.feedback

import appinfo.AppInfo
import com.tencent.component.utils.LogUtil
import com.tencent.wns.util.DeviceInfos
import com.lordaren.modular.component.service.privacy.IPrivacyService
import login.LoginManager2
import network.NetworkTypeResolver
import privacy.PrivacyManager
import java.net.URLEncoder

object ParamsHelper {
    fun buildParams(): String {
        // Values go in as returned, with no encoding per field, because the whole string is
        // encoded later. root is always sent as 0, and t makes the content of every call differ.
        val paramContent = "userid=${LoginManager2.get().userId}&" +
                "version=${AppInfo.getAppVersion()}&" +
                "hardware=${PrivacyManager.service().getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL)}&" +
                "os=${PrivacyManager.service().getPrivateInfo(IPrivacyService.PrivateInfoType.VERSION_SDK_INT)}&" +
                "net=${NetworkTypeResolver.getNetworkType()}&" +
                "imei=${PrivacyManager.service().getPrivateInfo(IPrivacyService.PrivateInfoType.IMEI)}&" +
                "deviceId=${PrivacyManager.service().getPrivateInfo(IPrivacyService.PrivateInfoType.ANDROID_ID)}&" +
                "brand=${PrivacyManager.service().getPrivateInfo(IPrivacyService.PrivateInfoType.BRAND)}&" +
                "root=0&" +
                "t=${System.currentTimeMillis()}"

        // The language tag is split at the first dash, so "zh-TW" gives language zh and area TW. A
        // tag with no dash, such as "zh", gives the whole tag for both, because substringAfter
        // returns the input when the delimiter is missing. A null callback or lang leaves both
        // null.
        val language = DeviceInfos.getLangAreaCallback()?.lang?.substringBefore("-")
        val area = DeviceInfos.getLangAreaCallback()?.lang?.substringAfter("-")

        // These defaults apply to Chinese in the CN area and to every unsupported or missing
        // language; only the branches below overwrite them.
        var appId = "YOUR_APP_ID_DEFAULT" //默认
        var publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqGjTrGahdJ6o8Z+jHZbNqHzuf+gdQofOGe2elqXzewGtJrm7+szPgDtjOTTg6yQ/e7RfCqX+GOT88qDbQ3a94hJ5xAxI3XLERW8mycO9JbWo27bIGXyIriFV30c5VcIowwWEANAtJ2ZmoR4pk+dXo6qrE+hdQxH77ZOveXMxTiWMZQdfBdbQ+2NmeTC9kFH6o4mOJPr6vvMCpZOFZMxuLgAtCaP5z4wBcGgGUBaaKTnel0Mrm1gFZlIqDCIf+u2hgF7a0M/0A7yP3rxEPr9SeR4oJT7lQqK2ULkxTlgTRj9+ak4lN8lTMpBd1ZNhzZVcketvzzVwe7cgTATTW9p1aQIDAQAB"
        // The zh-outside-CN case must come before the plain zh case, or it could never match. For
        // example, "zh" alone has area "zh", which is not CN, so it takes the first branch, while
        // "zh-CN" reaches the plain zh branch and keeps the defaults.
        when {
            language == "zh" && area != "CN" -> {
                // 中文，非 CN 地区
                appId = "YOUR_APP_ID_ZH"
                publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1COftRa4oBIUrrxDOUgvHdcwuLsOkpGR1+f/JowTGCBzx7AN+Pe6Epu2DHA4WJmkb9GwgLowSV0QiV3B+yIXaDGFbOpduuLNv4vhbdnxfDYFthSPKeYnMHUX2oA5cT3uvOfiQ5Set4Sz3M/Kb7mioBqXBP3+rZxBIu9koBMKDGcUetwlOyBfPe0MbNn5TgJbjRM3tuYoBCR3icr6DhpjqabPMDGJLrESnYxbeLaYGgKuyFAGVBE3SS3rx1dKb88uDQjlPFk2hg67k/yEFsh8CNxWbsTnjjjYxc+rzIn0yACnfwt6R0qwSGuK1g+0kFcNTwbLF79X1zMxr+G9XW6YgwIDAQAB"
            }
            language == "th" -> {
                // 泰语
                appId = "YOUR_APP_ID_TH"
                publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArGyAKi2xGnMpt2fI2+j6mXiGBlR8bwtlbI3cn9DPXbCkTMvWYiYElH7f9XzYS9K9JtCg96qMBUoh1VGGk9USkQ6adkfJdgDckjJZln92A0KjiXcx1E3qLjVwK9ffTH3esNek6X1TdVXk6r2OXD1T348JI5pHH/S1d5PK0xHaJzlDHHwT6BQ3m9TfdL7tFfr4mfWo6ef7UT1wn1a5HbsxLaUNM0XmOnwcOz72YTVitOQIE90917TWT9QcW/PX/KvRZ+WGUHRjcyKTB/p0zqJn6HkG7v+YZ/GljJMGVE0BsF2wOdofKP7u4h4jtxwlMcfJmTpF/3FS7eC4dDBQv3/SvQIDAQAB"
            }
            language == "ja" -> {
                // 日语
                appId = "YOUR_APP_ID_JA"
                publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwlgXY9f5bRhUbpTgGabCj85raOVk4JMLjLn+tEjGQuYpVCuAHH4b6bqUvfoq8jmwm5y6ndXqpoZNsKiTZOCi9lxXKdsfJakYup6VSrWG24Bebc781orhS8cx4WI16uvm6vA+q3odCS+Ze92QZH3BrUfDqfd68kjcEGozB/oFVM9g8RZ8eNacA531d1mtg2FkVRGiHsRtckCYgjZm6ryFlAZejjKUWidx4bcR8WTzusYchoGEUBnRxbSwm2Hm/lCfMo4Q6SRTYRin8v/8X+jVI5xnG6ezS/Ig8kgSQYzKvE158CwawURpD3ZnsQlNkj7qqae++d9PikLUON9Bc9+qwwIDAQAB"
            }
            language == "en" -> {
                // 英语
                appId = "YOUR_APP_ID_EN"
                publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsUfg/q+eo8bcPBwiOmVBOvvMQI05c8Lyj44VzIdZnSA2bmGcfDHp8pJHWpXKLC/5jAcLu71EHJRaXvL3O9nolft4kfoCcpMWYETA9QvOdEauZ+SayoE+eAh6yZ1+vN5hdptmPCYL3tYMsbp4fm3g1CECis3IjPnroKe75xYentmeMMx43I8sCIM6jJPWL/DZn9Kpc+pDoDT4UwCS8DvRe6FAfaee1B/y889yE8dQPai2uxeb4Q1BENMQfCyv9rQHhM0qWabQjsgr8KDF7L5dhIfGSJ28fqbJ+GiYPVzxSGYDJSafTxAL5iklnWgJK1WCLn7xidbdFnVSARjiuleN4QIDAQAB"
            }
            language == "zh" -> {
                // 中文 CN 地区用默认
            }
            else -> {
                //非支持语言
                LogUtil.i("ParamsHelper", "language:$language,area:$area, not support")
            }
        }
        // URLEncoder turns each & and = into %26 and %3D, so "userid=7&version=..." becomes
        // "userid%3D7%26version%3D..."; the key is the one picked by the when above.
        val aesParamContent = IdGenerator.encrypt(paramContent.urlEncode().toByteArray(), publicKey)
        // Only appId is left in plain text; every other field travels inside data after
        // IdGenerator.encode.
        return "appId=$appId&data=${IdGenerator.encode(aesParamContent)}"

    }

    /**
     * The charset defaults to UTF-8. URLEncoder.encode uses form encoding, so a space becomes +
     * rather than %20.
     */
    private fun String.urlEncode(charset: String = "UTF-8"): String {
        return URLEncoder.encode(this, charset)
    }
}
