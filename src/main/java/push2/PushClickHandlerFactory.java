/*
 * Provides push click handling: each get call returns a new handler that logs a local push's jump
 * URL and hands it to the scheme service, and reports IntentHandleActivity as its intent handler
 * class.
 */
package push2;

import com.tencent.component.utils.LogUtil;
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity;
import com.lordaren.aigc.android.component.service.scheme.ISchemeService;

import provider.Provider2;

import push.PushClickHandler;

public class PushClickHandlerFactory implements Provider2<PushClickHandler> {

    @Override
    public PushClickHandler get() {
        return new PushClickHandler() {

            @Override
            public void onLocalPushClick(String jumpUrl) {
                LogUtil.i("PushConfigHelper", "doLocalPushClickAction jumpUrl = " + jumpUrl);
                ISchemeService service = ISchemeService.Companion.getService();
                service.handleScheme(jumpUrl);
            }

            @Override
            public Class<?> getIntentHandlerClass() {
                return IntentHandleActivity.class;
            }
        };
    }
}
