/*
 * Picks the app's display language from the device locale or a saved preference and applies it to
 * Android contexts. getSystemLocale reduces the device's first locale to one of five supported
 * locales: simplified or traditional Chinese, Japanese, Thai or English. getCurrentLocale only
 * forwards to it. getLanguageCode, isChineseLanguage and wrapContext first read the
 * "user_config_language" key from the private preferences file of the same name, and use the
 * reduced device locale when that key is not stored. wrapContext is the only method that changes a
 * resource configuration.
 */
package language

import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import java.util.Locale

object LanguageUtil {

    /**
     * On API 24 and above this takes the first entry of the default LocaleList; on older versions,
     * or when that list is empty, it uses Locale.getDefault(). For example, a first locale of
     * "fr-FR" becomes Locale.ENGLISH, and "ja-JP" becomes Locale.JAPANESE.
     */
    fun getSystemLocale(): Locale {
        val sysLocale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localList = LocaleList.getDefault()
            if (localList.size() > 0) {
                localList.get(0)
            } else {
                null
            }
        } else {
            null
        }

        val mobileLocale = sysLocale ?: Locale.getDefault()

        LogUtil.i("LanguageUtil", "mobile locale language: ${mobileLocale?.toLanguageTag()}")

        // The Chinese test is a substring match on the whole tag, while the
        // traditional-or-simplified choice reads Locale.getDefault() through
        // isTraditionalChineseRegion, which may differ from the LocaleList entry tested here.
        val defaultLocale: Locale = if (mobileLocale?.toLanguageTag()?.contains("zh") == true) {
            if (isTraditionalChineseRegion()) {
                Locale.TRADITIONAL_CHINESE
            } else {
                Locale.SIMPLIFIED_CHINESE
            }
        } else {
            val defaultLanguage = mobileLocale?.language
            when (defaultLanguage) {
                "ja" -> Locale.JAPANESE
                "th" -> Locale("th")
                else -> Locale.ENGLISH
            }
        }

        LogUtil.i("LanguageUtil", "default language: ${defaultLocale.toLanguageTag()} ${defaultLocale.language}")

        return defaultLocale
    }

    /**
     * Maps the language to an integer code: 0 English, 1 Japanese, 2 simplified Chinese, 3
     * traditional Chinese, 4 Thai. Both a missing and an empty stored value fall back to the
     * device locale, and any unknown stored string gives 0.
     */
    fun getLanguageCode(): Int {
        val cxt = AppContext.getContext()
        val language = cxt.getSharedPreferences("user_config_language", Context.MODE_PRIVATE).getString("user_config_language", "")

        return if (TextUtils.isEmpty(language)) {
            val locale = getCurrentLocale()
            // The match uses Locale equality against the exact constants that getSystemLocale
            // returns. Thai is built as Locale("th"), which matches none of these constants, so it
            // is caught in the else branch by its language code.
            when (locale) {
                Locale.SIMPLIFIED_CHINESE -> 2
                Locale.TRADITIONAL_CHINESE -> 3
                Locale.ENGLISH -> 0
                Locale.JAPANESE -> 1
                else -> {
                    if (locale.language.equals("th")) {
                        4
                    } else {
                        0  // 如果不是上面所有的语言，这里返回将会是0
                    }
                }
            }
        } else {
            when (language) {
                "zh_Hans" -> 2
                "zh_Hant" -> 3
                "en" -> 0
                "ja" -> 1
                "th" -> 4
                else -> 0
            }
        }
    }

    /**
     * The preference default is the device locale's language code, so with nothing stored a
     * Chinese device yields "zh" and true. Stored "zh_Hans" and "zh_Hant" both contain "zh". Only
     * an explicitly stored empty string reaches the false branch.
     */
    fun isChineseLanguage(): Boolean {
        val cxt = AppContext.getContext()

        // 获取存储在 sp 中的语言
        val sp = cxt.getSharedPreferences("user_config_language", Context.MODE_PRIVATE)
        val defaultLanguage = getCurrentLocale().language
        val spLanguage = sp.getString("user_config_language", defaultLanguage)

        // 检查 sp 语言是否为 null
        if (TextUtils.isEmpty(spLanguage)) {
            LogUtil.i("LanguageUtil", "sp language is null")
           return false
        }

        // 检查 sp 语言是否为中文
        return spLanguage.toString().contains("zh")
    }


    /**
     * Reads Locale.getDefault() rather than the LocaleList. It is true only for language zh with
     * country TW or HK, so zh_CN or zh_MO gives false.
     */
    fun isTraditionalChineseRegion(): Boolean {
        val locale = Locale.getDefault()
        val language = locale.language
        val country = locale.country

         return (language == "zh" && (country == "TW" || country == "HK"))
    }


    /**
     * Returns a context whose resources use the saved language. With nothing stored, the default
     * is the device language code: "ja" maps to Locale.JAPANESE, but "zh" matches no branch and
     * resolves through getCurrentLocale().
     */
    fun wrapContext(base: Context): Context {
        // 获取存储在 sp 中的语言
        val sp = base.getSharedPreferences("user_config_language", Context.MODE_PRIVATE)
        val defaultLanguage = getCurrentLocale().language
        val spLanguage = sp.getString("user_config_language", defaultLanguage)

        // 检查 sp 语言是否为 null
        if (TextUtils.isEmpty(spLanguage)) {
            LogUtil.i("LanguageUtil", "sp language is null")
            return base
        }

        // 根据 sp 中的语言信息显示对应的语言
        val locale = when (spLanguage) {
            "zh_Hans" -> Locale.SIMPLIFIED_CHINESE
            "zh_Hant" -> Locale.TRADITIONAL_CHINESE
            "en" -> Locale.ENGLISH
            "ja" -> Locale.JAPANESE
            "th" -> Locale("th")
            else -> getCurrentLocale()
        }

        spLanguage?.let {
            LogUtil.i("LanguageUtil", "sp language is $spLanguage")

            val configuration = base.resources.configuration
            val sdkInt = Build.VERSION.SDK_INT

            configuration.setLocale(locale)
            // On API 24 and above, the locale list is replaced with this single entry and a new
            // configuration context is returned. Older versions update base's resources in place
            // and return base itself.
            if (sdkInt >= Build.VERSION_CODES.N) {
                configuration.setLocales(LocaleList(locale))
                return base.createConfigurationContext(configuration)
            } else {
                val metrics = base.resources.displayMetrics
                base.resources.updateConfiguration(configuration, metrics)
                return base
            }
        }

        return base
    }

    /**
     * "Current" here is always the reduced device locale, never the stored preference.
     */
    fun getCurrentLocale(): Locale {
         return getSystemLocale()

    }
}
