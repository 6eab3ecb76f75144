/*
 * Merges caller service bindings into a fixed LoginManager2-to-LoginServiceProvider binding.
 */
package app.ui2

import effect.EffectBinder
import effect.EffectBinderFactory
import effect.ServiceConfig
import login3.LoginManager2

internal object ServiceRegistry {
    private val serviceMap = mapOf(
        LoginManager2::class.java to LoginServiceProvider::class.java,
    )

    fun plusServices(data: Map<Class<out EffectBinder<out ServiceConfig>>, Class<out EffectBinderFactory>>): Map<Class<out EffectBinder<out ServiceConfig>>, Class<out EffectBinderFactory>> {
        // On a shared key the entry from data wins, so callers can override the login provider
        // binding.
        return serviceMap + data
    }
}
