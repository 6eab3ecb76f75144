/*
 * Embeds a weather service from the service registry and reports weather for the city set through
 * the cityInfo prop. A changed city triggers a fetch, or clears the weather when it is null.
 * Results come back through a listener that forwards only changed weather to the weatherInfoUpdate
 * callback as a map.
 */
package com.lordaren.aigc.android.component.knative.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tencent.kuikly.core.render.android.expand.component.KRView
import com.tencent.kuikly.core.render.android.export.KuiklyRenderCallback
import app.services.ServiceRegistry
import weather.CityInfo
import weather.WeatherInfo
import weather.WeatherService

class KKWeatherView(context: Context) : KRView(context) {
    private var cityInfo: CityInfo? = null
    private var weatherInfo: WeatherInfo? = null

    private var weatherInfoCallback: KuiklyRenderCallback? = null

    private val weatherPicker: WeatherService?
    init {
        weatherPicker = ServiceRegistry.weatherServiceFactory?.createWeatherService(context)
        (weatherPicker as? View)?.let {
            addView(it, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun setProp(propKey: String, propValue: Any): Boolean {
        when(propKey) {
            "cityInfo" -> {
                val newValue = CityInfo.fromMap(propValue)
                // A repeated equal city causes no new request. This includes null followed by
                // null, so the cleared state is reported once.
                if (newValue != cityInfo) {
                    cityInfo = newValue
                    requestWeather(newValue)
                }
                return true
            }
            "weatherInfoUpdate" -> {
                weatherInfoCallback = propValue as KuiklyRenderCallback
                return true
            }
        }
        return super.setProp(propKey, propValue)
    }

    override fun call(method: String, params: String?, callback: KuiklyRenderCallback?): Any? {
        return super.call(method, params, callback)
    }

    fun requestWeather(cityInfo: CityInfo?) {
        // A null city clears the stored weather and sends null to the callback without contacting
        // the service.
        if (cityInfo == null) {
            weatherInfo = null
            weatherInfoCallback?.invoke(null)
            return
        }
        // Nothing is fetched when no service exists, and the stored weather stays as it was.
        weatherPicker?.fetchWeather(cityInfo, weatherListener)
    }
    private val weatherListener = object: WeatherService.WeatherListener {
        override fun onWeatherInfo(weatherInfo: WeatherInfo?) {
            // Duplicate results are ignored, so the callback fires only when the weather actually
            // differs from the last one stored.
            if (weatherInfo != this@KKWeatherView.weatherInfo) {
                this@KKWeatherView.weatherInfo = weatherInfo
                weatherInfoCallback?.invoke(weatherInfo?.toMap())
            }
        }
    }
}
