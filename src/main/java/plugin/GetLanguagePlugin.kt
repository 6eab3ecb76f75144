/*
 * Returns a numeric language code: 0 English, 1 Japanese, 2 Simplified Chinese, 3 Traditional
 * Chinese, 4 Thai, and 0 when nothing matches. A non-empty value saved under user_config_language
 * decides; only an empty or missing one falls back to the current locale.
 */
package plugin

import android.content.Context
import android.text.TextUtils
import app.context2.AppContext
import app.log.KnLog
import jalderel.bridge.PluginContext
import language.LanguageUtil
import java.util.Locale

class GetLanguagePlugin : JsPlugin {
    override fun invoke(context: PluginContext, method: String, params: String?, callback: ((Any?) -> Unit)?): Any? {
        KnLog.info(TAG, "[getLanguage]")
        val result: Int = 0
        val pref = AppContext.getContext().getSharedPreferences("user_config_language", Context.MODE_PRIVATE)
        var lang: String? = pref.getString("user_config_language", "")
        if (!TextUtils.isEmpty(lang)) {
            // A saved value other than these five returns 0 without looking at the locale.
            when (lang) {
                "zh_Hans" -> return 2
                "zh_Hant" -> return 3
                "en" -> return 0
                "ja" -> return 1
                "th" -> return 4
            }
        } else {
            val local = LanguageUtil.getCurrentLocale()
            // Locale equality compares the whole locale, so ja_JP does not equal JAPANESE and
            // yields 0, while zh_CN equals SIMPLIFIED_CHINESE and yields 2.
            when (local) {
                Locale.SIMPLIFIED_CHINESE -> {
                    return 2
                }
                Locale.TRADITIONAL_CHINESE -> {
                    return 3
                }
                Locale.ENGLISH -> {
                    return 0
                }
                Locale.JAPANESE -> {
                    return 1
                }
                else -> {
                    // Thai matches by language alone, so th_TH also gives 4.
                    if (local?.getLanguage() == "th") {
                        return 4
                    }
                }
            }
        }

        return result
    }

    companion object {
        private const val TAG = "[Plugin]GetLanguage"
    }
}
