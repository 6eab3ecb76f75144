/*
 * Answers the weather component's city lookups from a View with fixed cities, and the selection is
 * shared between calls. fetchDefaultCity sets Beijing after 100 ms. Each fetchCityInfo shows a
 * toast and, one second later, moves the selection one step and reports it. Both replies are
 * posted through the view.
 */
package com.lordaren.aigc.android.component.knative.jalderel.adapter

import android.content.Context
import android.view.View
import android.widget.Toast
import weather.CityInfo
import weather.CityInfoService
import weather.CityInfoServiceFactory

/**
 * 天气组件定位
 *
 */
class KRLocationViewAdapter : CityInfoServiceFactory {
    override fun createCityInfoService(context: Context): CityInfoService {
        return KRLocationView(context)
    }

    class KRLocationView(context: Context) : View(context), CityInfoService {

        private var selectedCity: CityInfo? = null
        private val beijing = CityInfo(0, "北京", "Beijing")
        private val shenzhen = CityInfo(0, "深圳", "Shenzhen")

        override fun fetchCityInfo(bizType: String, listener: CityInfoService.CityInfoListener) {
            Toast.makeText(context, "选择城市", Toast.LENGTH_SHORT).show()
            // Trace: a default fetch gives Beijing, the next fetch gives Shenzhen, and every fetch
            // after that gives null until fetchDefaultCity sets Beijing again.
            postDelayed({
                // 切换城市进行下一次交互
                if (selectedCity == beijing) {
                    selectedCity = shenzhen
                } else {
                    selectedCity = null
                }
                listener.onCityInfo(selectedCity)
            }, 1000L)
        }

        override fun fetchDefaultCity(listener: CityInfoService.CityInfoListener){
            postDelayed({
                selectedCity = beijing
                listener.onCityInfo(selectedCity)
            }, 100L)
        }
    }
}
