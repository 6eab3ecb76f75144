/*
 * Weather snapshot that toMap flattens into a map with only non-null values.
 */
package weather

data class WeatherInfo(
    val cityName: String? = null,
    val cityPinYin: String? = null,
    val weatherState: Int = 0,
    val temperature: String? = null,
    val curTimeStamp: Long = 0,
) {
    /**
     * Null strings become "". weatherState and curTimeStamp pass through unchanged, so their
     * defaults appear as 0.
     */
    fun toMap(): Map<String, Any> {
        return mapOf(
            "cityName" to (cityName ?: ""),
            "cityPinYin" to (cityPinYin ?: ""),
            "weatherState" to weatherState,
            "temperature" to (temperature ?: ""),
            "curTimeStamp" to curTimeStamp
        )
    }

    companion object {

    }
}
