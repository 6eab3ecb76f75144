/*
 * Holds process-wide, mutable, nullable factory slots for video player, weather and city info
 * services; each stays null until assigned.
 */
package app.services

import weather.CityInfoServiceFactory
import weather.VideoPlayerFactory
import weather.WeatherServiceFactory

object ServiceRegistry {

    var videoPlayerFactory: VideoPlayerFactory? = null

    var weatherServiceFactory: WeatherServiceFactory? = null

    var cityInfoServiceFactory: CityInfoServiceFactory? = null
}
