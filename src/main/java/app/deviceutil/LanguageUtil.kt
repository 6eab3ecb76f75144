/*
 * Switches the app language from a numeric type. It maps 0 to 4 to a language tag and stores that
 * tag in shared preferences under "user_config_language". It then replaces AppContext's context
 * with a wrapped application context, asks the Wns client to update device infos and navigates to
 * the main route. An unknown type returns before anything is changed. Only type 0 also sets the
 * locale on the Resources configuration directly.
 */
package app.deviceutil

import android.content.Context
import android.os.Build
import android.os.LocaleList
import app.context2.AppContext
import app.wns.WnsManager
import com.tencent.component.utils.LogUtil
import language.LanguageUtil as LanguageContextWrapper
import router.Router
import java.util.Locale

object LanguageUtil {
    fun switchLanguage(languageType: Int){
        LogUtil.i("LanguageUtil","type: $languageType")
        // Used only for the log and the comparison below.
        val currentLanguage = AppContext.getResources().getConfiguration().locale.language
        LogUtil.i("LanguageUtil","locale.language：$currentLanguage")
        val targetLanguage = when (languageType) {
            0 -> "en"              //English
            1 -> "ja"              //Japanese
            2 -> "zh_Hans"         //Chinese (simplified)
            3 -> "zh_Hant"         //Chinese (traditional)
            4 -> "th"              //Thai
            else -> return
        }
        // This only logs; the switch continues even when the languages match.
        if(targetLanguage == currentLanguage){
            LogUtil.i("LanguageUtil","is already the current language")
        }
        when (languageType) {
            0 -> {
                val config = AppContext.getResources().getConfiguration()
                val sysLocale: Locale = Locale.ENGLISH
                config.setLocale(sysLocale)
                // On API 24 and later only the config object gets the locale list; older versions
                // push the config into Resources through updateConfiguration.
                if (Build.VERSION.SDK_INT >= 24) {
                    config.setLocales(LocaleList(sysLocale))
                } else {
                    val dm = AppContext.getResources().getDisplayMetrics()
                    AppContext.getResources().updateConfiguration(config, dm)
                }
                // The stored string matches targetLanguage for each type, and the context is
                // wrapped only after the preference is written.
                AppContext.getSharedPreferences("user_config_language", Context.MODE_PRIVATE).edit().putString("user_config_language", "en")
                    .apply()
                AppContext.setContext(LanguageContextWrapper.wrapContext(AppContext.getApplicationContext()))
            }
            1 -> {
                AppContext.getSharedPreferences("user_config_language", Context.MODE_PRIVATE).edit().putString("user_config_language", "ja")
                    .apply()
                AppContext.setContext(LanguageContextWrapper.wrapContext(AppContext.getApplicationContext()))
            }
            2 -> {
                AppContext.getSharedPreferences("user_config_language", Context.MODE_PRIVATE).edit().putString("user_config_language", "zh_Hans")
                    .apply()
                AppContext.setContext(LanguageContextWrapper.wrapContext(AppContext.getApplicationContext()))
            }
            3 -> {
                AppContext.getSharedPreferences("user_config_language", Context.MODE_PRIVATE).edit().putString("user_config_language", "zh_Hant")
                    .apply()
                AppContext.setContext(LanguageContextWrapper.wrapContext(AppContext.getApplicationContext()))
            }
            4 -> {
                AppContext.getSharedPreferences("user_config_language", Context.MODE_PRIVATE).edit().putString("user_config_language", "th")
                    .apply()
                AppContext.setContext(LanguageContextWrapper.wrapContext(AppContext.getApplicationContext()))
            }
        }
        // Runs only for types 0 to 4, after the new context is set.
        WnsManager.wnsClient.updateDeviceInfos()
        // Opens "/business_main/main" with the two flag values combined.
        Router.getInstance().build("/business_main/main").withFlags(32768).addFlags(268435456).navigation()
    }
}
