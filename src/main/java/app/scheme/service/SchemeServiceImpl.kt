/*
 * Passes scheme strings to SchemeRouter. It is registered with ARouter under the given path as the
 * ISchemeService implementation.
 */
package app.scheme.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.component.service.scheme.ISchemeService
import scheme2.SchemeRouter

@Route(path = "/business_scheme/component_service")
class SchemeServiceImpl : ISchemeService {

    /**
     * Needs no setup, and the context is ignored.
     */
    override fun init(context: Context?) {
    }

    override fun handleScheme(scheme: String) {
        SchemeRouter.handleUrl(scheme)
    }
}
