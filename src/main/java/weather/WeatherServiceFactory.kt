/*
 * Creates a WeatherService for a given Android Context.
 */
package weather

import android.content.Context

interface WeatherServiceFactory {
    fun createWeatherService(context: Context): WeatherService
}
