package weather

interface CityInfoService {
    fun fetchCityInfo(bizType: String, listener: CityInfoListener)
    /**
     * Pass the same listener given to fetchCityInfo.
     */
    fun removeListener(listener: CityInfoListener)

    fun interface CityInfoListener {
        fun onCityInfo(cityInfo: CityInfo?)
    }
}
