package weather

interface WeatherService {
    /**
     * There is no method to detach the listener.
     */
    fun fetchWeather(cityInfo: CityInfo, listener: WeatherListener)

    fun interface WeatherListener {
        fun onWeatherInfo(weatherInfo: WeatherInfo?)
    }
}
