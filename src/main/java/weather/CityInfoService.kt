package weather

interface CityInfoService {
    fun fetchCityInfo(bizType: String, listener: CityInfoListener)
    /**
     * Reports the default city to the listener, as the first city before any pick.
     */
    fun fetchDefaultCity(listener: CityInfoListener)

    fun interface CityInfoListener {
        fun onCityInfo(cityInfo: CityInfo?)
    }
}
