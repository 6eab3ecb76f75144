/*
 * Holds a shared, reassignable ActivityHostApi that starts as an IdGenerator.
 */
package app.provider

import host.ActivityHostApi
import host.IdGenerator

class ProviderHolder {

    companion object {

        @JvmStatic
        var provider: ActivityHostApi = IdGenerator()
    }
}
