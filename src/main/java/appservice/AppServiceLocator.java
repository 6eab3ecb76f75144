/*
 * Resolves the app service by navigating the router to /appbusiness/service and casting the result
 * to IAppService.
 */
package appservice;

import com.lordaren.modular.component.service.app.IAppService;

import router.Router;

public final class AppServiceLocator {

    public static IAppService getAppService() {

        return (IAppService) Router.getInstance().build("/appbusiness/service").navigation();

    }
}
