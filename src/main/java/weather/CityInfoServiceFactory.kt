/*
 * Builds a CityInfoService bound to a given Android Context.
 */
package weather

import android.content.Context

interface CityInfoServiceFactory {
    fun createCityInfoService(context: Context): CityInfoService
}
