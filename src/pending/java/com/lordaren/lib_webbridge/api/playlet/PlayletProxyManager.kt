package com.lordaren.lib_webbridge.api.playlet

import com.lordaren.lib_webbridge.api.playlet.bindWechat.BindWechatApiProxy
import com.lordaren.lib_webbridge.api.playlet.bindWechat.BindWechatApiProxyDefault
import com.lordaren.lib_webbridge.api.playlet.calendar.CalendarApiProxy
import com.lordaren.lib_webbridge.api.playlet.calendar.CalendarApiProxyDefault
import com.lordaren.lib_webbridge.api.playlet.common.CommomApiProxy
import com.lordaren.lib_webbridge.api.playlet.common.CommomApiProxyDefault
import com.lordaren.lib_webbridge.api.playlet.login.LoginApiProxy
import com.lordaren.lib_webbridge.api.playlet.login.LoginApiProxyDefault
import com.lordaren.lib_webbridge.api.playlet.pages.PlayletPagesApiProxy
import com.lordaren.lib_webbridge.api.playlet.pages.PlayletPagesApiProxyDefault
import com.lordaren.lib_webbridge.api.playlet.pay.PlayletCommonApiProxy
import com.lordaren.lib_webbridge.api.playlet.pay.PlayletCommonApiProxyDefault
import com.lordaren.lib_webbridge.api.playlet.person.PersonInfoApiProxy
import com.lordaren.lib_webbridge.api.playlet.person.PersonInfoApiProxyDefault
import com.lordaren.lib_webbridge.api.playlet.prefetch.PlayletPrefetchApiProxy
import com.lordaren.lib_webbridge.api.playlet.prefetch.PlayletPrefetchApiProxyDefault
import com.lordaren.lib_webbridge.api.playlet.setting.PlayletSettingApiProxy
import com.lordaren.lib_webbridge.api.playlet.setting.PlayletSettingApiProxyDefault
import web.bridge.LifecycleListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tracks one proxy for each of nine playlet bridge APIs. The fields start as defaults, but
 * proxyList stays empty until reset() fills it, so nothing in it gets callbacks before then.
 */
open class PlayletProxyManager {
    val proxyList = CopyOnWriteArrayList<LifecycleListener>()
    var sProxyBindWechatApi: BindWechatApiProxy = BindWechatApiProxyDefault()
    var sProxyCalendarApi: CalendarApiProxy = CalendarApiProxyDefault()
    var sProxyCommomApi: CommomApiProxy = CommomApiProxyDefault()
    var sProxyLoginApi: LoginApiProxy = LoginApiProxyDefault()
    var sProxyPlayletPagesApi: PlayletPagesApiProxy = PlayletPagesApiProxyDefault()
    var sProxyPlayletCommonApi: PlayletCommonApiProxy = PlayletCommonApiProxyDefault()
    var sProxyPersonInfoApi: PersonInfoApiProxy = PersonInfoApiProxyDefault()
    var sProxyPlayletPrefetchApi: PlayletPrefetchApiProxy = PlayletPrefetchApiProxyDefault()
    var sProxyPlayletSettingApi: PlayletSettingApiProxy = PlayletSettingApiProxyDefault()

    /**
     * Clearing first means repeated calls leave exactly nine entries, one per field, rather than
     * accumulating old defaults.
     */
    open fun reset() {
        proxyList.clear()
        sProxyBindWechatApi = BindWechatApiProxyDefault()
        sProxyCalendarApi = CalendarApiProxyDefault()
        sProxyCommomApi = CommomApiProxyDefault()
        sProxyLoginApi = LoginApiProxyDefault()
        sProxyPlayletPagesApi = PlayletPagesApiProxyDefault()
        sProxyPlayletCommonApi = PlayletCommonApiProxyDefault()
        sProxyPersonInfoApi = PersonInfoApiProxyDefault()
        sProxyPlayletPrefetchApi = PlayletPrefetchApiProxyDefault()
        sProxyPlayletSettingApi = PlayletSettingApiProxyDefault()

        // The list order matches the field order above, and anything iterating proxyList visits
        // the proxies in this order.
        proxyList.add(sProxyBindWechatApi)
        proxyList.add(sProxyCalendarApi)
        proxyList.add(sProxyCommomApi)
        proxyList.add(sProxyLoginApi)
        proxyList.add(sProxyPlayletPagesApi)
        proxyList.add(sProxyPlayletCommonApi)
        proxyList.add(sProxyPersonInfoApi)
        proxyList.add(sProxyPlayletPrefetchApi)
        proxyList.add(sProxyPlayletSettingApi)
    }

    /**
     * Swaps the proxy for the first matching interface. The old instance is removed from proxyList
     * and the new one is appended at the end, so the replacement changes position. A listener
     * matching none of the nine types returns false with everything unchanged.
     */
    open fun resetProxy(bridgeProxy: LifecycleListener): Boolean {
        when (bridgeProxy) {
            is BindWechatApiProxy -> {
                proxyList.remove(sProxyBindWechatApi)
                sProxyBindWechatApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            is CalendarApiProxy -> {
                proxyList.remove(sProxyCalendarApi)
                sProxyCalendarApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            is CommomApiProxy -> {
                // Removal matches by equals() against the current field only. Another proxy of
                // this type added earlier through setProxy is not the field any more, so it stays
                // in the list.
                proxyList.remove(sProxyCommomApi)
                sProxyCommomApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            is LoginApiProxy -> {
                proxyList.remove(sProxyLoginApi)
                sProxyLoginApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            is PlayletPagesApiProxy -> {
                proxyList.remove(sProxyPlayletPagesApi)
                sProxyPlayletPagesApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            is PlayletCommonApiProxy -> {
                proxyList.remove(sProxyPlayletCommonApi)
                sProxyPlayletCommonApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            is PersonInfoApiProxy -> {
                proxyList.remove(sProxyPersonInfoApi)
                sProxyPersonInfoApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            is PlayletPrefetchApiProxy -> {
                proxyList.remove(sProxyPlayletPrefetchApi)
                sProxyPlayletPrefetchApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            is PlayletSettingApiProxy-> {
                proxyList.remove(sProxyPlayletSettingApi)
                sProxyPlayletSettingApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            else -> return false
        }
        return true
    }

    /**
     * Assigns the field and appends to proxyList without removing anything, so passing the same
     * instance twice lists it twice. Unknown types return false without touching the list.
     */
    open fun setProxy(bridgeProxy: LifecycleListener): Boolean {
        when (bridgeProxy) {
            is BindWechatApiProxy -> {
                sProxyBindWechatApi = bridgeProxy
            }
            is CalendarApiProxy -> {
                sProxyCalendarApi = bridgeProxy
            }
            is CommomApiProxy -> {
                sProxyCommomApi = bridgeProxy
            }
            is LoginApiProxy -> {
                sProxyLoginApi = bridgeProxy
            }
            is PlayletPagesApiProxy -> {
                sProxyPlayletPagesApi = bridgeProxy
            }
            is PlayletCommonApiProxy -> {
                sProxyPlayletCommonApi = bridgeProxy
            }
            is PersonInfoApiProxy -> {
                sProxyPersonInfoApi = bridgeProxy
            }
            is PlayletPrefetchApiProxy -> {
                sProxyPlayletPrefetchApi = bridgeProxy
            }
            is PlayletSettingApiProxy -> {
                sProxyPlayletSettingApi = bridgeProxy
            }
            else -> return false
        }
        proxyList.add(bridgeProxy)
        return true
    }
}
