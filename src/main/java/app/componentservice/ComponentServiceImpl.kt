/*
 * Supplies the app service reached through this ARouter path. It reports AppConstants.FLAG_VERSION
 * as its version code and does nothing on init. Application setup is passed to
 * PrivacyDialogHelper's initialisation for after the privacy agreement.
 */
package app.componentservice

import android.app.Application
import android.content.Context
import app.constants.AppConstants
import app.privacy.PrivacyDialogHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.component.service.app.IAppService

@Route(path = "/app/component_service")
class ComponentServiceImpl : IAppService {
    override fun getVersionCode(): Int = AppConstants.FLAG_VERSION

    override fun init(context: Context?) {
        // no-op
    }

    override fun initApplication(application: Application) {
        PrivacyDialogHelper.initAfterPrivacyAgree(application)
    }
}
