/*
 * Answers weather requests from a FrameLayout that carries the weather background. It replies
 * through the view 200 ms after each request, using two fixed WeatherInfo entries picked by city
 * name. Any other city gets null.
 */
package com.lordaren.aigc.android.component.knative.jalderel.adapter

import android.content.Context
import android.widget.FrameLayout
import com.lordaren.virtual.idol.android.R.drawable as Drawables
import weather.CityInfo
import weather.WeatherInfo
import weather.WeatherService
import weather.WeatherServiceFactory

/**
 * 天气组件请求
 *
 */
class KRWeatherViewAdapter : WeatherServiceFactory {
    override fun createWeatherService(context: Context): WeatherService {
        return KRWeatherView(context)
    }

    class KRWeatherView(context: Context) : FrameLayout(context), WeatherService {

        /**
         * Both timestamps are taken once, when the view is built, so repeated fetches report the
         * same curTimeStamp.
         */
        private val beijingWeather = WeatherInfo(
            cityName = "北京", cityPinYin = "Beijing", weatherState = 5, temperature = "-1",
            curTimeStamp = System.currentTimeMillis()
        )
        private val shenzhenWeather = WeatherInfo(
            cityName = "深圳", cityPinYin = "Shenzhen", weatherState = 3, temperature = "20",
            curTimeStamp = System.currentTimeMillis()
        )

        init {
            setBackgroundResource(Drawables.bg_weather)
        }

        override fun fetchWeather(cityInfo: CityInfo, listener: WeatherService.WeatherListener) {
            postDelayed({
                // Lookup compares the exact name string. A city whose name is written any other
                // way, even with matching pinyin, gets null.
                when (cityInfo.getName()) {
                    "北京" -> listener.onWeatherInfo(beijingWeather)
                    "深圳" -> listener.onWeatherInfo(shenzhenWeather)
                    else -> listener.onWeatherInfo(null)
                }
            }, 200L)

        }

    }
}
