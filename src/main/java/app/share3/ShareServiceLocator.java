/*
 * Fetches the share service through the router at path "/share/service" and casts the result to
 * IShareService.
 */
package app.share3;

import com.lordaren.modular.component.service.share.IShareService;
import router.Router;

public final class ShareServiceLocator {
    public static IShareService getShareService() {
        return (IShareService) Router.getInstance()
                .build("/share/service")
                .navigation();
    }
}
